#!/bin/sh
# Unpacks the AARs in $1, mends their res for Debian's aapt 1, and makes R (for com.mirarel and each library
# package) and the resource apk that Robolectric reads ($2/resources.ap_).
set -e
aar=$1 out=$2
for f in $aar/*.aar; do d=$aar/$(basename $f .aar); mkdir -p $d; unzip -qo $f -d $d; done
python3 "$(dirname "$0")/fixres.py" $aar
S=''; P=''
for d in $aar/*/; do [ -d $d/res ] && S="$S -S $d/res"; p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); [ -n "$p" ] && P="$P:$p"; done
mkdir -p $out/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $out/generated-sources/r --extra-packages ${P#:} -F $out/resources.ap_
