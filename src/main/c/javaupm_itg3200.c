/* Natives of cysanix.javaupm_itg3200JNI for the ITG-3200 gyroscope. */
#include <jni.h>
#include <stdlib.h>
#include "i2c.h"

#define READ_BUFFER_LENGTH 8
#define NATIVE(type, name) JNIEXPORT type JNICALL Java_cysanix_javaupm_1itg3200JNI_##name
#define METHOD(type, name) NATIVE(type, Itg3200_1##name)(JNIEnv *env, jclass cls, jlong handle, jobject self)

typedef struct {
  int fd;
  short raw[4];  /* temperature, X, Y, Z */
  float offsets[3];
} Itg3200;

static int update(Itg3200 *gyro) {
  unsigned char buffer[READ_BUFFER_LENGTH];
  if (i2c_read_registers(gyro->fd, 0x1B, buffer, READ_BUFFER_LENGTH) != READ_BUFFER_LENGTH)  /* TEMP_OUT_H */
    return -1;
  for (int i = 0; i < 4; i++)
    gyro->raw[i] = buffer[2 * i] << 8 | buffer[2 * i + 1];
  return 0;
}

NATIVE(jint, READ_1BUFFER_1LENGTH_1get)(JNIEnv *env, jclass cls) {
  return READ_BUFFER_LENGTH;
}

NATIVE(jlong, new_1Itg3200)(JNIEnv *env, jclass cls, jint bus) {
  Itg3200 *gyro = calloc(1, sizeof(Itg3200));
  gyro->fd = i2c_open(bus, 0x68);
  i2c_write_register(gyro->fd, 0x3E, 0x80);  /* PWR_MGM: reset */
  i2c_write_register(gyro->fd, 0x16, 0x18);  /* DLPF_FS: full scale, 2000 deg/s */
  return (jlong)gyro;
}

NATIVE(void, delete_1Itg3200)(JNIEnv *env, jclass cls, jlong handle) {
  close(((Itg3200 *)handle)->fd);
  free((Itg3200 *)handle);
}

METHOD(jint, update) {
  return update((Itg3200 *)handle);
}

METHOD(jshort, getRawTemp) {
  return ((Itg3200 *)handle)->raw[0];
}

METHOD(jshortArray, getRawValues) {
  jshortArray values = (*env)->NewShortArray(env, 3);
  (*env)->SetShortArrayRegion(env, values, 0, 3, ((Itg3200 *)handle)->raw + 1);
  return values;
}

METHOD(jfloat, getTemperature) {
  return 35 + (((Itg3200 *)handle)->raw[0] + 13200) / 280.0f;
}

METHOD(jfloatArray, getRotation) {
  Itg3200 *gyro = (Itg3200 *)handle;
  float rotation[3];
  for (int axis = 0; axis < 3; axis++)
    rotation[axis] = (gyro->raw[axis + 1] - gyro->offsets[axis]) / 14.375f;
  jfloatArray values = (*env)->NewFloatArray(env, 3);
  (*env)->SetFloatArrayRegion(env, values, 0, 3, rotation);
  return values;
}

/* At rest: the average of 100 reads 5 ms apart. */
METHOD(void, calibrate) {
  Itg3200 *gyro = (Itg3200 *)handle;
  float sums[3] = {0};
  for (int i = 0; i < 100; i++) {
    update(gyro);
    for (int axis = 0; axis < 3; axis++)
      sums[axis] += gyro->raw[axis + 1];
    usleep(5000);
  }
  for (int axis = 0; axis < 3; axis++)
    gyro->offsets[axis] = sums[axis] / 100;
}
