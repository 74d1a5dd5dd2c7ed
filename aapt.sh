# Unpacks the AARs (classes to the class path, res to aapt); makes R and the resource table.
set -e
cd target && rm -rf aar gen && mkdir -p aar gen classes
for a in aars/*; do
  d=aar/$(basename $a); mkdir $d; (cd $d && jar xf ../../$a && cd ../../classes && jar xf ../$d/classes.jar)
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay --custom-package ru -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.ap_ --extra-packages ${pkgs#:}
