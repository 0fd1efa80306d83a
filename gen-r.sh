#!/bin/bash
# Makes the R classes of the app's packages and of each AAR, and the resource table (app.ap_)
# that Robolectric reads, with Debian's aapt. $1: the build folder (target).
set -e
T="$1"
APP_PACKAGES=com.sdk.address:com.didi.sdk.foundation.pay:com.kf.universal.pay.onecar:com.didi.sdk.business.core.home:com.didi.sdk.business.core.modesettings:com.didi.sdk.business.core.orderselector:com.didi.sdk.business.core.sfc:com.didi.sdk.business.core.statedetection:com.didi.sdk.business.upgrade.api:com.didi.sdk.business.view:com.didi.sdk.foundation.core.audiorecorder:com.didi.sdk.foundation.map:com.didi.sdk.foundation.net:com.didi.sdk.tools.widgets
args=() pkgs=$APP_PACKAGES
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] || continue
  # aapt v1 reads neither <id name=".."/> nor attributes newer than API 29, and takes no format
  # on a framework attribute that a styleable names again
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/android:lStar/d' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  args+=(-S "$d/res")
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
