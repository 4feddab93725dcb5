#!/bin/bash
# Compiles the app and links its resources with the ids written in R.java.
set -e
mvn -q -B compile
awk '/class [a-z]+ \{/{t=$5} /= 0x/{sub(";","");print "com.ralnerex.science31444:" t "/" $4 " = " $6}' src/main/java/com/ralnerex/science31444/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -A src/main/assets -o target/app.apk target/res.zip
