// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;

public class Entity {
    private final int id;
    private final NBTTagCompound entityData = new NBTTagCompound();
    /** Ticks lived. */
    public int field_70173_aa;
    /** Dimension. */
    public int field_71093_bK;
    /** Position x, y, z. */
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;

    /**
     * Minecraft takes a World and assigns ids itself from a counter.
     */
    public Entity(int id) {
        this.id = id;
    }

    public int func_145782_y() {
        return id;
    }

    public NBTTagCompound getEntityData() {
        return entityData;
    }
}
