#!/bin/bash
# Launches the app under Robolectric from its launcher activity (src/test/java/com/elralio/ticker/StartApp.kt)
# with the backend stand-in (stubs/server) and prints the screens it reaches.
cd "$(dirname "$0")/.."
exec mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "$@"
