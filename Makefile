JAVA_HOME ?= $(shell dirname $$(dirname $$(readlink -f $$(which javac))))

all:
	javac -d target/classes src/main/java/cysanix/*.java
	cc -shared -fPIC -Istubs -I$(JAVA_HOME)/include -I$(JAVA_HOME)/include/linux -o target/libjavaupm_itg3200.so src/main/c/javaupm_itg3200.c

test: all
	cd target && java -ea -Djava.library.path=. -cp classes ../src/test/java/cysanix/Itg3200Test.java

.PHONY: all test
