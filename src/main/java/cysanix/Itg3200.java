/*
 * Wraps a native object reached through a long handle. The public constructor creates it, each
 * reading method passes the handle and this to a static native function, and delete frees it once
 * if this wrapper owns it.
 */
package cysanix;

public class Itg3200 {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Itg3200(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Itg3200 obj) {
    // A null wrapper maps to handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the handle is zeroed afterwards, so a second
   * call, including the one from finalize, frees nothing again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_itg3200JNI.delete_Itg3200(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Takes ownership of the native object it creates, so delete will free it.
   */
  public Itg3200(int bus) {
    this(javaupm_itg3200JNI.new_Itg3200(bus), true);
  }

  public void calibrate() {
    javaupm_itg3200JNI.Itg3200_calibrate(swigCPtr, this);
  }

  public float getTemperature() {
    return javaupm_itg3200JNI.Itg3200_getTemperature(swigCPtr, this);
  }

  public float[] getRotation() {
    return javaupm_itg3200JNI.Itg3200_getRotation(swigCPtr, this);
  }

  public short[] getRawValues() {
    return javaupm_itg3200JNI.Itg3200_getRawValues(swigCPtr, this);
  }

  public short getRawTemp() {
    return javaupm_itg3200JNI.Itg3200_getRawTemp(swigCPtr, this);
  }

  public int update() {
    return javaupm_itg3200JNI.Itg3200_update(swigCPtr, this);
  }

}
