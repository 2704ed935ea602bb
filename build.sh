#!/bin/sh -e
mvn -q test-compile
r=~/.m2/repository
aapt2 compile --dir src/main/res -o target/res.zip
awk '{sub(";","")}/class/{t=$5}/int /{print "com.ralnerex.science15207:"t"/"$4" = "$6}' src/main/java/com/ralnerex/science15207/R.java >target/ids
aapt2 link -I $r/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
unzip -p $r/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
