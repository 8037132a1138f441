# Run by the pom: unpacks the AARs ($AARS); aapt links the resources and writes R for each package.
set -e
T=target; G=$T/gen
rm -rf $T/aar $G; mkdir -p $G $T/aar $T/classes
RES="-S src/main/res"; PKGS=""
for a in $AARS; do
    d=$T/aar/$(basename $a .aar)
    unzip -qo $a -d $d
    [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*'
    if [ -d $d/res ]; then
        # this aapt reads no <id name="x"/>
        find $d/res -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
        RES="$RES -S $d/res"
    fi
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
aapt p -f -m --auto-add-overlay $RES --extra-packages ${PKGS#:} -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -J $G -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $G -name '*.java')
