#!/usr/bin/env bash
# The start command: the app under Robolectric (standing in for the TV) against the stand-in server (stubs/).
# Usage: tools/start.sh [profiles|signin|home] < keys   (see README, "Start"). Builds first when sources changed.
set -euo pipefail
cd "$(dirname "$0")/.."
CP=target/test.classpath
if [ ! -f "$CP" ] || [ -n "$(find src stubs pom.xml -newer "$CP" -print -quit 2>/dev/null)" ]; then
  mvn -B -q -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile="$CP" -Dmdep.includeScope=test >&2 </dev/null
fi
exec java -Drobolectric.usePreinstrumentedJars=false -Dtv.screen="${1:-}" \
  -cp "target/test-classes:target/classes:$(cat "$CP")" org.junit.runner.JUnitCore testing.TvLauncher
