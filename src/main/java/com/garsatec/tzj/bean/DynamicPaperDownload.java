/*
 * Holds one item record together with ad-related fields, extending LitePalSupport so LitePal can
 * store it, and marked Serializable. Almost every member is a plain getter and setter over a
 * private field, so values come back exactly as they were set. The one exception is getTitle,
 * which filters its text on each read. Counts, sizes, dimensions and times are kept as strings and
 * callers must parse them, while the three int fields read 0 until set. A TTNativeExpressAd from
 * the ad SDK can be attached to the same instance as the record data.
 */
package com.garsatec.tzj.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Field names keep their underscores and the accessor names repeat them exactly (getVideo_url_hd,
 * not getVideoUrlHd), so anything that matches accessors by name must use that form.
 */
public class DynamicPaperDownload extends LitePalSupport implements Serializable {
    private String username;
    private String sign_name;
    private String user_avatar;
    private String is_recommend;
    private String uid;
    private String vid;
    private String title;
    /**
     * Counts such as play_num and download_num are strings, so parse them before comparing or
     * sorting; as text, "10" sorts before "9".
     */
    private String play_num;
    private List<String> tags;
    private String thumb_img;
    private String video_preview_url;
    private String cate_id;
    private String download_num;
    private String is_voice;
    private String video_time;
    private String video_size;
    private String recom_status;
    /**
     * Dimensions are strings, so computing an aspect ratio means parsing both width and height,
     * and a null means the value was never set.
     */
    private String width;
    private String height;
    private String shape;
    private String video_status;
    private String create_time;
    private String video_md5;
    private String rs;
    private String is_original;
    /**
     * The is_* flags are strings rather than booleans, so tests on them compare text and must
     * allow for null.
     */
    private String is_world;
    private String is_ads;
    private String ads_type;
    private String union_type;
    private String ads_id;
    private String url;
    private String is_click;
    private String video_url_hd;
    private String open_type;
    private String pic_path;
    private String ads_flag;
    /**
     * display_style, start_time and end_time are the only primitive fields; unlike the strings
     * around them they cannot be null and read 0 when never set, so a stored 0 looks the same as a
     * missing value.
     */
    private int display_style;
    private int start_time;
    private int end_time;
    private String bac_union_type;
    private String bac_ads_id;
    private String show_locate;
    /**
     * Holds a live ad SDK object rather than record data, and it is the only field whose type
     * comes from that SDK.
     */
    private TTNativeExpressAd ttNativeExpressAd;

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

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * Strips every occurrence of the literal "火萤" from the stored title on each read, so the
     * stored value keeps it; replaceAll treats the argument as a regex, though this one has no
     * special characters; a title that was never set reads as null.
     */
    public String getTitle() {
        // For a stored title "A火萤B火萤" this returns "AB"; an empty stored title comes back empty.
        return title == null ? null : title.replaceAll("火萤", "");
    }

    /**
     * Stores the title unfiltered, so setTitle(x) followed by getTitle() returns x only when x
     * does not contain that literal.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlay_num() {
        return play_num;
    }

    public void setPlay_num(String play_num) {
        this.play_num = play_num;
    }

    /**
     * Returns the stored list reference itself, with no copy, so changes a caller makes to the
     * returned list show up in this bean.
     */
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

    public String getVideo_preview_url() {
        return video_preview_url;
    }

    public void setVideo_preview_url(String video_preview_url) {
        this.video_preview_url = video_preview_url;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getDownload_num() {
        return download_num;
    }

    public void setDownload_num(String download_num) {
        this.download_num = download_num;
    }

    public String getIs_voice() {
        return is_voice;
    }

    public void setIs_voice(String is_voice) {
        this.is_voice = is_voice;
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public String getVideo_size() {
        return video_size;
    }

    public void setVideo_size(String video_size) {
        this.video_size = video_size;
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

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getVideo_status() {
        return video_status;
    }

    public void setVideo_status(String video_status) {
        this.video_status = video_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getVideo_md5() {
        return video_md5;
    }

    public void setVideo_md5(String video_md5) {
        this.video_md5 = video_md5;
    }

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public String getIs_original() {
        return is_original;
    }

    public void setIs_original(String is_original) {
        this.is_original = is_original;
    }

    public String getIs_world() {
        return is_world;
    }

    public void setIs_world(String is_world) {
        this.is_world = is_world;
    }

    public String getIs_ads() {
        return is_ads;
    }

    public void setIs_ads(String is_ads) {
        this.is_ads = is_ads;
    }

    public String getAds_type() {
        return ads_type;
    }

    public void setAds_type(String ads_type) {
        this.ads_type = ads_type;
    }

    public String getUnion_type() {
        return union_type;
    }

    public void setUnion_type(String union_type) {
        this.union_type = union_type;
    }

    public String getAds_id() {
        return ads_id;
    }

    public void setAds_id(String ads_id) {
        this.ads_id = ads_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIs_click() {
        return is_click;
    }

    public void setIs_click(String is_click) {
        this.is_click = is_click;
    }

    public String getOpen_type() {
        return open_type;
    }

    public void setOpen_type(String open_type) {
        this.open_type = open_type;
    }

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    public String getAds_flag() {
        return ads_flag;
    }

    public void setAds_flag(String ads_flag) {
        this.ads_flag = ads_flag;
    }

    public int getDisplay_style() {
        return display_style;
    }

    public void setDisplay_style(int display_style) {
        this.display_style = display_style;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getBac_union_type() {
        return bac_union_type;
    }

    public void setBac_union_type(String bac_union_type) {
        this.bac_union_type = bac_union_type;
    }

    public String getBac_ads_id() {
        return bac_ads_id;
    }

    public void setBac_ads_id(String bac_ads_id) {
        this.bac_ads_id = bac_ads_id;
    }

    public String getShow_locate() {
        return show_locate;
    }

    public void setShow_locate(String show_locate) {
        this.show_locate = show_locate;
    }

    /**
     * Returns whatever ad object was last set, or null if none was ever attached.
     */
    public TTNativeExpressAd getTtNativeExpressAd() {
        return ttNativeExpressAd;
    }

    public void setTtNativeExpressAd(TTNativeExpressAd ttNativeExpressAd) {
        this.ttNativeExpressAd = ttNativeExpressAd;
    }

    public String getVideo_url_hd() {
        return video_url_hd;
    }

    public void setVideo_url_hd(String video_url_hd) {
        this.video_url_hd = video_url_hd;
    }
}
