/*
 * Models one video entry, or, with item type AD, an ad slot shown in the same list. It extends
 * LitePalSupport so instances can be saved through LitePal, is Serializable, and implements
 * MultiItemEntity so a multi-type list adapter chooses a layout from getItemType. Nearly every
 * field is kept as a string, including counts and yes/no flags, so callers compare text rather
 * than numbers or booleans; only display_style, start_time and end_time are ints. Apart from
 * getTitle, isMustVip is the only method with logic: it turns the play count text into a number
 * and compares it with a shared threshold.
 */
package com.garsatec.tzj.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garsatec.tzj.TheApplication;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class DynamicPaper extends LitePalSupport implements Serializable, MultiItemEntity {
    private String uid;//用户ID
    private String video_md5;//视频MD5
    private String vid;//视频ID
    private String username;//用户昵称
    private String sign_name;
    private String user_avatar;//头像
    private String is_recommend;//是否推荐

    private String title;//标题
    private String video_url_hd;//视频地址
    private String play_num;//播放量
    private String download_num;//下载量

    /**
     * The only collection field; it is null until set and is returned as the same list, not a
     * copy.
     */
    private List<String> tags;//标签列表数组
    private String thumb_img;//缩略图地址
    private String video_time;//视频时长
    private String video_size;//视频大小
    private String video_preview_url;//视频预览地址

    private String rs;
    private String is_original;//是否为原创
    private String cate_id;//分类

    /**
     * Values returned by getItemType; PAPER is the default, so only ad slots need setItemType(AD).
     */
    public static final int PAPER = 1;
    public static final int AD = 2;
    private int itemType = PAPER;

    /**
     * Returns true when the play count reaches TheApplication.mustVipCount. Text containing 万 is
     * scaled by ten thousand first: "1.5万" becomes 1.5 × 10000 = 15000, while "2300" is parsed as
     * 2300. With a threshold of 10000, the first gives true and the second gives false.
     */
    public boolean isMustVip() {
        // A null or unparsable play count throws inside the try and lands in the empty catch, so
        // the method returns false for such items.
        try {
            if (getPlay_num().contains("万")) {
                // replace removes every 万 in the text, not just a trailing one, before the
                // remainder is parsed as a float.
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

    /**
     * Any int is accepted and handed back unchanged by getItemType; nothing limits it to PAPER or
     * AD.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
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

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getTitle() {
        // Strips every 火萤 from the title on each read, while the stored value keeps it. A null
        // title reads as null.
        return title == null ? null : title.replaceAll("火萤", "");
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

    /**
     * The is_voice, recom_status and other fields backing these accessors are declared further
     * down; Java allows a field to be used before its declaration inside methods.
     */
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

    private String is_voice;//是否有声音

    /**
     * Like most fields here, the value is kept as raw text, so checks against it must compare
     * strings.
     */
    public String getRecom_status() {
        return recom_status;
    }

    public void setRecom_status(String recom_status) {
        this.recom_status = recom_status;
    }

    private String recom_status;//推荐类型
    private String width;//视频宽
    private String height;//视频高
    private String shape;//视频规格
    private String video_status;//视频状态
    private String create_time;//创建时间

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
     * Ad-related fields, held as strings like the rest; flags such as is_ads and is_click
     * therefore carry text, not booleans.
     */
    private String is_world;//是否全球视频
    private String is_ads;//是否为广告
    private String ads_type;//广告种类
    private String union_type;//广告渠道
    private String ads_id;//广告ID
    private String url;//广告跳转地址
    private String is_click;//广告是否为点击下载
    private String open_type;//打开方式
    private String pic_path;//广告图片

    /**
     * The only field of an ad SDK type; it holds a native express ad object passed in through
     * setTtNativeExpressAd, next to the text fields.
     */
    private TTNativeExpressAd ttNativeExpressAd;

    public TTNativeExpressAd getTtNativeExpressAd() {
        return ttNativeExpressAd;
    }

    public void setTtNativeExpressAd(TTNativeExpressAd ttNativeExpressAd) {
        this.ttNativeExpressAd = ttNativeExpressAd;
    }

    private String ads_flag;

    /**
     * These three ints read 0 when unset, unlike the string fields, which read null.
     */
    private int display_style;//显示方式
    private int start_time;//广告显示开始时间
    private int end_time;//广告显示结束时间
    private String bac_union_type;//备用广告渠道
    private String bac_ads_id;//备用广告ID
    private String show_locate;

    public String getVideo_url_hd() {
        return video_url_hd;
    }

    public void setVideo_url_hd(String video_url_hd) {
        this.video_url_hd = video_url_hd;
    }
}
