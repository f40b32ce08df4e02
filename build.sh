# Builds the app, its resources with R.java's ids, and runs its test under Robolectric.
set -e
mvn -q test-compile
M=~/.m2/repository
awk '/class/{t=$5}/int/{sub(";","");print"com.ralnerex.science18102:"t"/"$4$5$6}' src/main/java/com/ralnerex/science18102/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
cd target/test-classes
unzip -qo $M/androidx/test/monitor/1.8.0/*.aar classes.jar
unzip -qo classes.jar
cd ../..
mvn surefire:test
