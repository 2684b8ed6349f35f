#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): puts the AARs' classes on the class paths,
# links the resources with Debian's aapt2 (R.java into the compiled sources, the resource apk for
# Robolectric) and builds the native-core stand-ins of stubs/ into target/native.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
SRC=$T/src-included
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-x $T/res-zips $T/native

# 1. AARs: classes.jar and libs/*.jar into the class output folders.
extract() { # $1 aar folder, $2 classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ "$2" = $T/test-classes ] && [ -e "$T/aars/main/$name.aar" ] && continue
    x=$T/aar-x/$name
    if [ ! -e "$x/.done" ]; then
      rm -rf "$x"; mkdir -p "$x"
      unzip -q -o "$aar" -d "$x"
      touch "$x/.done"
    fi
    if [ ! -e "$x/.classes" ]; then
      for j in "$x"/classes.jar "$x"/libs/*.jar; do
        [ -e "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
      done
      touch "$x/.classes"
    fi
  done
}
mkdir -p $T/classes-aar $T/test-classes-aar
extract $T/aars/main $T/classes-aar
extract $T/aars/test $T/test-classes-aar
cp -r $T/classes-aar/. $T/classes/
cp -r $T/test-classes-aar/. $T/test-classes/

# 2. Resources.
libs=(); pkgs=()
for aar in $T/aars/main/*.aar; do
  name=$(basename "$aar" .aar); x=$T/aar-x/$name
  [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] || continue
  zip=$T/res-zips/$name.zip
  [ -e "$zip" ] || aapt2 compile --dir "$x/res" -o "$zip"
  libs+=(-R "$zip")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
done
rm -f $T/res-zips/app.zip
aapt2 compile --dir src/main/res -o $T/res-zips/app.zip
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p $T/r-java
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${libs[@]}" -R $T/res-zips/app.zip -A src/main/assets --extra-packages "$extra" \
  --java $T/r-java -o $T/resources.apk
cp -r $T/r-java/. $SRC/

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=app.welrizo.v1
EOF

# 3. Native-core stand-ins.
for c in stubs/*/*.c; do
  [ -e "$c" ] || continue
  lib=$(basename "$(dirname "$c")")
  out=$T/native/lib$lib.so
  if [ ! -e "$out" ] || [ -n "$(find "$(dirname "$c")" stubs/*.h -newer "$out")" ]; then
    gcc -O1 -shared -fPIC -o "$out" "$(dirname "$c")"/*.c
  fi
done
