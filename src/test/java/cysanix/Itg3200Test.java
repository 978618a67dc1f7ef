/*
 * Writes a fake register dump to i2c-0-68, then checks raw reads, conversions, calibration,
 * repeated delete and a failing bus; the assertions run only with -ea.
 */
package cysanix;

import java.nio.*;
import java.nio.file.*;
import java.util.*;

public class Itg3200Test {
  public static void main(String[] args) throws Exception {
    // Big-endian order, the default, puts the four shorts at bytes 0x1B to 0x22.
    ByteBuffer registers = ByteBuffer.allocate(64).position(0x1B);
    registers.putShort((short) -12920).putShort((short) 2875).putShort((short) -115).putShort((short) 575);
    Files.write(Path.of("i2c-0-68"), registers.array());
    Itg3200 gyro = new Itg3200(0);
    assert gyro.update() == 0;
    assert gyro.getRawTemp() == -12920;
    assert Arrays.equals(gyro.getRawValues(), new short[] {2875, -115, 575});
    assert gyro.getTemperature() == 36;
    // Each raw value is 14.375 times its expected rate, e.g. 2875 gives 200.
    assert Arrays.equals(gyro.getRotation(), new float[] {200, -8, 40});
    gyro.calibrate();
    assert Arrays.equals(gyro.getRotation(), new float[] {0, 0, 0});
    gyro.delete();
    gyro.delete();
    assert new Itg3200(9).update() == -1;
    System.out.println("Itg3200Test passed");
  }
}
