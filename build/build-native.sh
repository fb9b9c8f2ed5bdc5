#!/bin/bash
# Builds each JNI stand-in stubs/native/<Name>.c into <build dir>/native/lib<Name>.so
# (found by System.loadLibrary("<Name>"); the tests put that dir on java.library.path).
set -e
cd "$(dirname "$0")/.."
T="${1:-target}"
[ -n "$JAVA_HOME" ] || JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
mkdir -p "$T/native"
for c in stubs/native/*.c; do
  gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$T/native/lib$(basename "$c" .c).so" "$c"
done
