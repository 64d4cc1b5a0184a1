#!/usr/bin/env bash
# The start command: runs the app under Robolectric (its host here) from its manifest.
#   bash build/start.sh                          the launcher activity
#   bash build/start.sh CLASS [key=value ...]    an activity, service or receiver, with string extras
# It writes a screenshot and the view tree of what shows to target/start.png, target/start-views.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mvn -q -B -ntp test-compile dependency:build-classpath -Dmdep.outputFile=target/start-classpath.txt
java -Xmx3g -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/start-classpath.txt)" start.AppStart "$@"
