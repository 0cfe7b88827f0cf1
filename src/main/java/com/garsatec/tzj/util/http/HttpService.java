package com.garsatec.tzj.util.http;

import com.garsatec.tzj.bean.DynamicPaperResult;
import com.garsatec.tzj.bean.HeadCategory;
import com.garsatec.tzj.bean.HeadResult;
import com.garsatec.tzj.bean.PayOrder;
import com.garsatec.tzj.bean.StaticPaperResult;
import com.garsatec.tzj.bean.WxAccessToken;
import com.garsatec.tzj.bean.WxCircleResult;
import com.garsatec.tzj.bean.WxUserInfo;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The app's HTTP calls. Paths are relative to the base URL; pages are 1-based and the avatar and
 * moments ranges include both start and end.
 */
public interface HttpService {

    //推荐壁纸
    @GET("img/recommend")
    Observable<StaticPaperResult> getRecommendPaper(@QueryMap Map<String, String> params);

    //按标签搜索壁纸
    @GET("img/search")
    Observable<StaticPaperResult> getSearchImgByTag(@Query("keyword") String keyword, @Query("sort") String sort, @Query("page") int page);

    //专题壁纸（banner）
    @GET("img/banner")
    Observable<StaticPaperResult> getBannerPaper(@QueryMap Map<String, String> params);

    //推荐视频
    @GET("video/recommend")
    Observable<DynamicPaperResult> getRecommendVideo(@QueryMap Map<String, String> params);

    //按标签搜索视频
    @GET("video/search")
    Observable<DynamicPaperResult> getSearchVideoByTag(@Query("keyword") String keyword, @Query("search_type") int searchType, @Query("sort") String sort, @Query("page") int page);

    //专题视频（banner）
    @GET("video/banner")
    Observable<DynamicPaperResult> getBannerVideo(@QueryMap Map<String, String> params);

    //下载文件：响应体在io线程读完，调用方在主线程写文件
    @GET
    Observable<ResponseBody> download(@Url String url);

    //头像分类
    @GET("head/category")
    Observable<HeadCategory> getHeadCategory();

    //头像列表
    @GET("head/list")
    Observable<HeadResult> getHead(@Query("cid") String cid, @Query("start") int start, @Query("end") int end);

    //朋友圈封面分类
    @GET("wxcircle/category")
    Observable<HeadCategory> getWxCircleCategory();

    //朋友圈封面列表
    @GET("wxcircle/list")
    Observable<WxCircleResult> getWxCircle(@Query("cid") String cid, @Query("start") int start, @Query("end") int end);

    //创建支付订单
    @FormUrlEncoded
    @POST("pay")
    Observable<PayOrder> goPay(@Field("name") String name, @Field("payType") String payType, @Field("money") String money,
                               @Field("out_trade_no") String out_trade_no, @Field("attach") String attach,
                               @Field("notify_url") String notify_url, @Field("sign") String sign);

    //微信：用code换取access_token
    @GET("sns/oauth2/access_token")
    Observable<WxAccessToken> getWxAccessToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);

    //微信：获取用户信息
    @GET("sns/userinfo")
    Observable<WxUserInfo> getWxUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid, @Query("lang") String lang);
}
