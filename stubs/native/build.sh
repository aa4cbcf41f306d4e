#!/bin/bash
# Stand-in for the middleware's native libraries: builds stubs/native/*.c into libnddscore.so,
# libnddsc.so and libnddsjava.so. Each holds every stand-in native, so a class finds its natives
# whichever of the three it loaded. Arguments: the JDK home (for the JNI headers), the output folder.
set -e
jdk="$1"
out="$2"
here="$(cd "$(dirname "$0")" && pwd)"
mkdir -p "$out"
for lib in nddscore nddsc nddsjava; do
    gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" \
        -o "$out/lib$lib.so" "$here"/*.c
done
