// Stand-in for the Bukkit API: a few materials.
package org.bukkit;

public enum Material {
    AIR, DIRT, ICE, LAVA_BUCKET;

    public boolean isItem() { return this != AIR; }
}
