#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy put the AARs in target/aars.
# Unpacks each AAR, explodes its classes.jar into target/classes, links app + AAR res/ with aapt into
# target/resources.ap_, and writes R.java for the app and for each library whose code uses its own R.
# The sticky-headers AAR is built on the support RecyclerView: jarjar moves it onto AndroidX first.
set -e
T=target; R=$T/generated-sources/r
rm -rf $T/aar $R; mkdir -p $T/aar $R $T/classes
printf 'rule android.support.v7.widget.** androidx.recyclerview.widget.@1\nrule android.support.v4.util.** androidx.collection.@1\n' > $T/support.rules
S=; P=
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename $f .aar); unzip -qo $f -d $d
  [ -d $d/res ] && S="$S -S $d/res"
  [ -f $d/classes.jar ] || continue
  case $f in *library-0.4.3*)
    java -jar $T/aars/jarjar-1.3.jar process $T/support.rules $d/classes.jar $d/androidx.jar
    mv $d/androidx.jar $d/classes.jar;;
  esac
  unzip -qo $d/classes.jar -d $T/classes
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  unzip -p $d/classes.jar | grep -qa "$(echo $p | tr . /)/R\\$" && P="$P:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -J $R -F $T/resources.ap_
