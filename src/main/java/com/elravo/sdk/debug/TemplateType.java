/*
 * Lists the ad template kinds, each pairing a numeric id with a display name. The ids have gaps,
 * so 0, 2, 4, 7 and 8 belong to no constant. fromId maps an id back to its constant, and toString
 * joins the id and the name.
 */
package com.elravo.sdk.debug;

public enum TemplateType {
    NO_TEMPLATE(-1, "自渲染"),
    ABOVE_PICTURE_BELOW(1, "上图下文"),
    LEFT_IMAGE_RIGHT_TEXT(3, "左图右文"),
    VERTICAL(5, "竖版"),
    THREE_IMAGE(6, "三图"),
    LIVE(9, "上图下文直播"),
    ABOVE_PICTURE_BUBBLE(10, "上图下文气泡"),
    TV1(11, "电视1"),
    TV2(12, "电视2"),
    LIVE_TV(13, "直播电视"),
    BANNER_LIVE(14, "banner直播"),
    RECT_SHAPE(15, "听书横幅"),
    MULTI_BANNER(16, "双Banner"),
    THREE_COMBINE(17, "三拼插页");


    private String mName;
    private int templateId;

    TemplateType(int id, String name) {
        mName = name;
        templateId = id;
    }

    public int getId() {
        return templateId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        // For example, THREE_IMAGE gives "6:" followed by its name.
        return templateId + ":" + mName;
    }

    /**
     * Compares the id against each constant in turn. The ids are unique, so the order of checks
     * does not change the result. Any unlisted id, such as 2, returns null, so callers must handle
     * null.
     */
    public static TemplateType fromId(int id) {
        if (id == NO_TEMPLATE.getId())
            return NO_TEMPLATE;
        if (id == ABOVE_PICTURE_BELOW.getId())
            return ABOVE_PICTURE_BELOW;
        if (id == LEFT_IMAGE_RIGHT_TEXT.getId())
            return LEFT_IMAGE_RIGHT_TEXT;
        if (id == MULTI_BANNER.getId()) {
            return MULTI_BANNER;
        }
        if (id == THREE_COMBINE.getId()) {
            return THREE_COMBINE;
        }
        if (id == VERTICAL.getId())
            return VERTICAL;
        if (id == THREE_IMAGE.getId())
            return THREE_IMAGE;
        if (id == LIVE.getId())
            return LIVE;
        if (id == ABOVE_PICTURE_BUBBLE.getId())
            return ABOVE_PICTURE_BUBBLE;
        if (id == TV1.getId())
            return TV1;
        if (id == TV2.getId())
            return TV2;
        if (id == LIVE_TV.getId())
            return LIVE_TV;
        if (id == BANNER_LIVE.getId())
            return BANNER_LIVE;
        if(id == RECT_SHAPE.getId())
            return RECT_SHAPE;
        return null;
    }
}
