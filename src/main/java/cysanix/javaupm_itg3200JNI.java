/*
 * Declares the native entry points the wrapper calls, and loads their library when this class is
 * first initialized.
 */
package cysanix;

public class javaupm_itg3200JNI {
  static {
    try {
    	// If loading fails, the error is printed and the whole process exits with status 1, since
    	// none of the native methods below could run.
    	System.loadLibrary("javaupm_itg3200");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      System.exit(1);
    }
  }

  public final native static int READ_BUFFER_LENGTH_get();
  /**
   * Returns the handle that the wrapper stores and passes back as cPtr to the other functions.
   */
  public final native static long new_Itg3200(int bus);
  public final native static void Itg3200_calibrate(long cPtr, Itg3200 self);
  public final native static float Itg3200_getTemperature(long cPtr, Itg3200 self);
  public final native static float[] Itg3200_getRotation(long cPtr, Itg3200 self);
  public final native static short[] Itg3200_getRawValues(long cPtr, Itg3200 self);
  public final native static short Itg3200_getRawTemp(long cPtr, Itg3200 self);
  public final native static int Itg3200_update(long cPtr, Itg3200 self);
  public final native static void delete_Itg3200(long cPtr);
}
