// Stand-in for EMC's add-on base class: the host hands it its settings and calls it.
package me.deftware.client.framework.main;

import me.deftware.client.framework.utils.Settings;

public abstract class EMCMod {

    Settings settings;

    public abstract void initialize();

    public void callMethod(String methodName, String callingModID, Object methodData) {
    }

    public Settings getSettings() {
        return settings;
    }
}
