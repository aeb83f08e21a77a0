#!/bin/bash
# Run by the pom after it copies the libraries' AARs to target/aar. It puts their classes in
# target/classes, makes R for the app and each library package that its bytecode reads, and
# the resource apk (app and library res, app assets) that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
t=target
rm -rf $t/res $t/r && mkdir -p $t/classes $t/r $t/res $t/test-classes/com/android/tools
support=() androidx=() pkgs=() extra=
# Alphabetical: AndroidX comes before support, so support-compat's copies of the classes that
# both have are kept; AndroidX versionedparcelable 1.1.0 is the superset of support's.
for aar in $t/aar/*.aar; do
  n=$(basename $aar .aar) && d=$t/res/$n
  unzip -qo $aar -d $d
  [ $n = com.android.support.versionedparcelable-28.0.0 ] || unzip -qo $d/classes.jar -x 'META-INF/*' -d $t/classes
  [ -d $d/res ] || continue
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
  # aapt takes a resource from the first -S that has it: support's ahead of AndroidX's.
  case $n in androidx.*) androidx+=(-S $d/res) ;; *) support+=(-S $d/res) ;; esac
done
dirs=("${support[@]}" "${androidx[@]}")
# aapt rejects an enum or flag attr defined twice. It reads the last -S first: each definition
# it would read after the first becomes a plain one.
perl -0777 -pi -e 's{<attr [^>]*?name="([^"]+)"[^>]*(?<!/)>.*?</attr>}{$seen{$1}++ ? qq(<attr name="$1"/>) : $&}gse' \
  $(for ((i = ${#dirs[@]} - 1; i > 0; i -= 2)); do ls ${dirs[i]}/values/*.xml 2>/dev/null || true; done)
# R for each library package whose bytecode reads it.
for p in "${pkgs[@]}"; do grep -rqaF "${p//.//}/R\$" $t/classes && extra+=:$p; done
aapt package -f -m --auto-add-overlay --extra-packages ${extra#:} -M src/main/AndroidManifest.xml \
  -S src/main/res "${dirs[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/r -F $t/app.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.cynefen.dahomensani\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/app.ap_" > $t/test-classes/com/android/tools/test_config.properties
