/* Stand-in for the I2C bus and the gyro, which these machines lack: the device at
   address A on bus N is the file i2c-N-A (A in hex) in the working directory;
   byte R is register R. */
#include <fcntl.h>
#include <stdio.h>
#include <unistd.h>

static int i2c_open(int bus, int address) {
  char name[32];
  sprintf(name, "i2c-%d-%x", bus, address);
  return open(name, O_RDWR);
}

static int i2c_write_register(int fd, int reg, char value) {
  return pwrite(fd, &value, 1, reg);
}

static int i2c_read_registers(int fd, int reg, void *buffer, int length) {
  return pread(fd, buffer, length, reg);
}
