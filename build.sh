#!/bin/bash
# Does the Android Gradle plugin's work (AARs, aapt2, Capacitor's Java), then mvn test.
set -e
C=node_modules/@capacitor/android/capacitor/src/main T=target D=target/dependency
npm ci
mvn -q dependency:copy-dependencies
mkdir -p $T/aar
for a in $D/*.aar; do
  x=$T/aar/${a##*/}
  unzip -qo $a -d $x; unzip -qo $x/classes.jar -d $T/classes
  [ -d $x/res ] && aapt2 compile --dir $x/res -o $x.zip
  P=$P:$(grep -o 'package="[^"]*' $x/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir $C/res -o $T/aar/c.zip
aapt2 compile --dir src/main/res -o $T/app.zip
aapt2 link -I $D/android-all* --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
  --auto-add-overlay $T/aar/*.zip -R $T/app.zip --java $T/gen --custom-package com.getcapacitor.android \
  --extra-packages ${P#:} -o $T/app.apk
javac -d $T/classes -cp $T/classes:$(echo $D/*.jar | tr ' ' :) $(find $C/java $T/gen -name '*.java')
mvn test
