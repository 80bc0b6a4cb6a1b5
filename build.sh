#!/bin/bash
# Builds the app and starts MainActivity in its Robolectric test.
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
lib=target/dependency
npm ci
mvn -q dependency:copy-dependencies
res=""
pkgs=com.getcapacitor.android
for aar in $lib/*.aar; do
  dir=${aar%.aar}
  unzip -qo $aar -d $dir
  mv $dir/classes.jar $dir.jar
  [ -d $dir/res ] && res="$res -S $dir/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' $lib/*/res/values/values.xml
mkdir -p target/gen
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $cap/res $res -I $lib/android-all-*.jar -A src/main/assets -A $cap/assets -m -J target/gen --extra-packages $pkgs -F target/app.ap_
rm target/gen/com/melberix/pdcaflow/R.java
javac -d target/classes -cp "$lib/*" $(find src $cap/java target/gen -name "*.java")
java -cp "src/test/resources:target/classes:$lib/*" org.junit.runner.JUnitCore com.melberix.pdcaflow.MainActivityTest
