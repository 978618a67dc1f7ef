/*
 * Prints one temperature and rotation sample from the gyro on the bus numbered by args[0].
 */
import cysanix.Itg3200;
import java.util.Arrays;

public class Itg3200Example {
  public static void main(String[] args) {
    Itg3200 gyro = new Itg3200(Integer.parseInt(args[0]));
    gyro.update();
    System.out.println(gyro.getTemperature() + " C, " + Arrays.toString(gyro.getRotation()) + " deg/s");
    gyro.delete();
  }
}
