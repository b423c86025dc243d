set -e
npm ci -s
C=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
mkdir -p target/gen
S= P=com.getcapacitor.android
for a in target/dep/*.aar; do
  d=target/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
sed -i 's/<id name=/<item type="id" name=/' target/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -A $C/assets -S $C/res $S -I /usr/share/android-framework-res/framework-res.apk --extra-packages $P -F target/app.apk -J target/gen
rm target/gen/com/torvazo/mobile/R.java
javac -d target/classes -cp "target/classes:target/dep/*" $(find target/gen $C/java -name '*.java')
mvn -B -ntp test
