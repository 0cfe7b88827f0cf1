package com.garsatec.tzj.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garsatec.tzj.TheApplication;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Still wallpaper item from the list endpoints, used both as a LitePal row (collections) and as a
 * list item. itemType tells a real paper from an ad slot and defaults to PAPER. The JSON fields
 * have the same names as in StaticPaperDownload.
 */
public class StaticPaper extends LitePalSupport implements Serializable, MultiItemEntity {
    private String img_id;//图片ID
    private String title;//标题
    private String play_num;//浏览量
    private List<String> tags;//标签列表数组
    private String thumb_img;//缩略图地址
    private String preview_url;//预览地址
    private List<ImageGroup> image_group;//原图列表
    /**
     * Set from image_group before saving a collection, since LitePal keeps no image_group.
     */
    private String showUrl;
    private TTNativeExpressAd ttNativeExpressAd;

    /**
     * These values are returned by getItemType to choose the list item layout.
     */
    public static final int PAPER = 1;
    public static final int AD = 2;
    private int itemType = PAPER;

    /**
     * Same rule as DynamicPaper.isMustVip: "1.5万" counts as 15000 and is compared with
     * TheApplication.mustVipCount; a null or unparsable count gives false.
     */
    public boolean isMustVip() {
        try {
            if (getPlay_num().contains("万")) {
                if (Float.parseFloat(getPlay_num().replace("万", "")) * 10000 >= TheApplication.mustVipCount) {
                    return true;
                }
            } else {
                if (Float.parseFloat(getPlay_num()) >= TheApplication.mustVipCount) {
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getImg_id() {
        return img_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPlay_num() {
        return play_num;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public List<ImageGroup> getImage_group() {
        return image_group;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public TTNativeExpressAd getTtNativeExpressAd() {
        return ttNativeExpressAd;
    }

    public void setTtNativeExpressAd(TTNativeExpressAd ttNativeExpressAd) {
        this.ttNativeExpressAd = ttNativeExpressAd;
    }
}
