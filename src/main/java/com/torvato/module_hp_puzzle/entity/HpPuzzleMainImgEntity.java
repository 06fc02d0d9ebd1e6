package com.torvato.module_hp_puzzle.entity;

/**
 * One template: its picture, the number of photos it takes (type) and the index of its layout
 * among the layouts for that number (typePosition).
 */
public class HpPuzzleMainImgEntity {

    private final int img;
    private final int type;
    private final int typePosition;

    public HpPuzzleMainImgEntity(int img, int type, int typePosition) {
        this.img = img;
        this.type = type;
        this.typePosition = typePosition;
    }

    public int getImg() {
        return img;
    }

    public int getType() {
        return type;
    }

    public int getTypePosition() {
        return typePosition;
    }
}
