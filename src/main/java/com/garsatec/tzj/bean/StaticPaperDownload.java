/*
 * Holds one image-set record, stored through LitePal and marked Serializable, with plain getters
 * and setters except for the preview URL. When no preview URL is held, getPreview_url takes the
 * first image group's URL and caches it in the field, so a read can change state. An ad SDK object
 * can be attached alongside the data.
 */
package com.garsatec.tzj.bean;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Unlike DynamicPaperDownload, getTitle here returns the stored title without filtering.
 */
public class StaticPaperDownload extends LitePalSupport implements Serializable {
    private String username;
    private String sign_name;
    private String user_avatar;
    private String is_recommend;
    private String uid;
    private String img_id;
    private String title;
    private String play_num;
    private List<String> tags;
    private String thumb_img;
    private String preview_url;
    /**
     * Serves as the fallback source for preview_url, and only its first element is ever read.
     */
    private List<ImageGroup> image_group;
    private String download_num;
    private String recom_status;
    private String width;
    private String height;
    private String create_time;
    private String rs;
    private String item_type;
    private String is_ads;
    private String is_original;
    /**
     * Kept separate from preview_url and has no fallback, so its getter returns only what was set.
     */
    private String showUrl;
    private TTNativeExpressAd ttNativeExpressAd;

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one triggers the fallback, and
     * the result is written back to the field. Example: with preview_url "" and image_group [g1,
     * g2], where g1 has img_url "u1", the call returns "u1" and later calls skip image_group.
     */
    public String getPreview_url() {
        if (TextUtils.isEmpty(preview_url)) {
            // Requires image_group to be non-null and non-empty whenever preview_url is empty,
            // because get(0) throws otherwise. If the first URL is itself empty, nothing sticks
            // and the lookup runs again on the next call.
            preview_url = getImage_group().get(0).getImg_url();
        }
        return preview_url;
    }

    /**
     * Setting null or "" here makes the next getPreview_url call fall back to image_group again.
     */
    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSign_name() {
        return sign_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getImg_id() {
        return img_id;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlay_num() {
        return play_num;
    }

    public void setPlay_num(String play_num) {
        this.play_num = play_num;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    public List<ImageGroup> getImage_group() {
        return image_group;
    }

    public void setImage_group(List<ImageGroup> image_group) {
        this.image_group = image_group;
    }

    public String getDownload_num() {
        return download_num;
    }

    public void setDownload_num(String download_num) {
        this.download_num = download_num;
    }

    public String getRecom_status() {
        return recom_status;
    }

    public void setRecom_status(String recom_status) {
        this.recom_status = recom_status;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getIs_ads() {
        return is_ads;
    }

    public void setIs_ads(String is_ads) {
        this.is_ads = is_ads;
    }

    public String getIs_original() {
        return is_original;
    }

    public void setIs_original(String is_original) {
        this.is_original = is_original;
    }

    public TTNativeExpressAd getTtNativeExpressAd() {
        return ttNativeExpressAd;
    }

    public void setTtNativeExpressAd(TTNativeExpressAd ttNativeExpressAd) {
        this.ttNativeExpressAd = ttNativeExpressAd;
    }
}
