package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import app.launcher.SerializedValue;

public interface NldConfig$NldVariant extends SerializedValue {

    @Override
    Object getSerialized();

    int getNameRes();
}
