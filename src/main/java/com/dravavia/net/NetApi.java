/*
 * Declares the Retrofit service through which the app reaches its server: each method names one
 * endpoint, and Retrofit.create turns the annotations into request-building code. Most .php
 * endpoints appear twice, once parsed into a bean by the converter on the Retrofit instance and
 * once, under a name ending in Json, as a raw ResponseBody. Those .php calls pass os, usually
 * index, and token next to their own values, as URL query parameters for GET or form fields for
 * POST. The remaining calls are named actions that each post time, op, data and token. No request
 * is sent until the returned Call is executed or enqueued, and a Call runs once unless cloned.
 */
package com.dravavia.net;

import com.dravavia.bean.AddWorkBean;
import com.dravavia.bean.BannerBean;
import com.dravavia.bean.CKlistBean;
import com.dravavia.bean.ChangePasswordBean;
import com.dravavia.bean.CheckVersionBean;
import com.dravavia.bean.ClassDetailBean;
import com.dravavia.bean.ClassMateListBean;
import com.dravavia.bean.ClassTaskBean;
import com.dravavia.bean.ClassifyBean;
import com.dravavia.bean.ClassmateInfoBean;
import com.dravavia.bean.ClassmateWorklistBean;
import com.dravavia.bean.ClickLikeBean;
import com.dravavia.bean.CreateStudyBean;
import com.dravavia.bean.FreeClassDetailBean;
import com.dravavia.bean.FriendBean;
import com.dravavia.bean.GoodsDetailBean;
import com.dravavia.bean.IfPayBean;
import com.dravavia.bean.LoginBean;
import com.dravavia.bean.MukeDetailBean;
import com.dravavia.bean.MukeDetailTitleBean;
import com.dravavia.bean.MukeListBean;
import com.dravavia.bean.MukeTeacherBean;
import com.dravavia.bean.MyProductionBean;
import com.dravavia.bean.MyProductionLastBean;
import com.dravavia.bean.MyWorkBean;
import com.dravavia.bean.NewCKListBean;
import com.dravavia.bean.NewMukeListBean;
import com.dravavia.bean.NewRegisterBean;
import com.dravavia.bean.NewsBean;
import com.dravavia.bean.NewsDescribeBean;
import com.dravavia.bean.NoticeListBean;
import com.dravavia.bean.NoticeNumBean;
import com.dravavia.bean.OrderBean;
import com.dravavia.bean.OriginalBean;
import com.dravavia.bean.PersonDetailBean;
import com.dravavia.bean.PersonalBean;
import com.dravavia.bean.PostWorkBean;
import com.dravavia.bean.RecomdGoodsBean;
import com.dravavia.bean.RecommendBean;
import com.dravavia.bean.RegisterBean;
import com.dravavia.bean.SchoolBean;
import com.dravavia.bean.SelectWorkBean;
import com.dravavia.bean.ShopCarGoodsBean;
import com.dravavia.bean.SmsBean;
import com.dravavia.bean.StoreBannerBean;
import com.dravavia.bean.StoreDefaultListBean;
import com.dravavia.bean.TeacherBean;
import com.dravavia.bean.TeacherImageBean;
import com.dravavia.bean.TeacherListBean;
import com.dravavia.bean.WorkDetailBean;
import com.dravavia.bean.WorkDetailOfImageBean;
import com.dravavia.bean.WpStudentMessageBean;
import com.dravavia.share.bean.CityBean;
import com.dravavia.share.bean.CreateClassBean;
import com.dravavia.share.bean.GetClassListBean;
import com.dravavia.share.bean.GetSchoolBean;
import com.dravavia.share.bean.MyCollectBean;
import com.dravavia.share.bean.MyGradeBean;
import com.dravavia.share.bean.MyHireBean;
import com.dravavia.share.bean.MyMessageBean;
import com.dravavia.share.bean.MySchoolMateBean;
import com.dravavia.share.bean.PixelBean;
import com.dravavia.share.bean.PlatformEquaBean;
import com.dravavia.share.bean.PostResultBean;
import com.dravavia.share.bean.ProductionBean;
import com.dravavia.share.bean.ProductionDetailBean;
import com.dravavia.share.bean.SchoolMateProductBean;
import com.dravavia.share.bean.ShoppingResultBean;
import com.dravavia.share.bean.WorkCaseBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * A Json method and the typed method beside it share a path and parameter list. When an endpoint's
 * path or parameters change, edit both so the two variants keep sending the same request. Retrofit
 * leaves out a String query or field whose value is null. An int is a primitive, so it is always
 * sent. All relative paths resolve against the base URL the creating Retrofit instance was built
 * with.
 */
public interface NetApi {

    /**
     * The three values go into the query string in declaration order. A call with os "a", index
     * "b" and token "t" requests banner/banner.php?os=a&index=b&token=t. A null index drops only
     * that pair.
     */
    @GET("banner/banner.php")
    Call<BannerBean> getBanner(@Query("os") String os, @Query("index") String index, @Query("token") String token);
    /**
     * Sends the same request as getBanner but hands back the unparsed body. The caller must read
     * it, for example with string(), which also closes it. Otherwise the body must be closed by
     * hand to release the connection.
     */
    @GET("banner/banner.php")
    Call<ResponseBody> getBannerJson(@Query("os") String os, @Query("index") String index, @Query("token") String token);

    /**
     * Uses the same os, index and token triple as getBanner, sent to recommend.php instead. The
     * response is parsed into RecommendBean.
     */
    @GET("banner/recommend.php")
    Call<RecommendBean> getRecommend(@Query("os") String os, @Query("index") String index, @Query("token") String token);
    /**
     * Raw-body twin of getRecommend. Callers that parse the JSON themselves use this one, so the
     * converter never runs on it.
     */
    @GET("banner/recommend.php")
    Call<ResponseBody> getRecommendJson(@Query("os") String os, @Query("index") String index, @Query("token") String token);

    /**
     * limit is an int, so it is always in the query, even as 0. The String parameters are dropped
     * when null.
     */
    @GET("goods/goods_recom.php")
    Call<RecomdGoodsBean> getRecomdGoods(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token);
    /**
     * Raw-body twin of getRecomdGoods with the same four query parameters in the same order.
     */
    @GET("goods/goods_recom.php")
    Call<ResponseBody> getRecomdGoodsJson(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token);

    /**
     * Parsed into AddWorkBean, the same result type as push registration, profile edits, cart
     * changes, favourites, notice status and muke orders. So all those endpoints feed one bean
     * class, and any fields a response lacks are simply not filled.
     */
    @GET("muke/muke_statistics.php")
    Call<AddWorkBean> getAddPlayNum(@Query("os") String os, @Query("index") String index, @Query("m_id") String m_id, @Query("token") String token);
    /**
     * Same muke_statistics.php request as getAddPlayNum, keyed by m_id, with the body left
     * unparsed.
     */
    @GET("muke/muke_statistics.php")
    Call<ResponseBody> getAddPlayNumJson(@Query("os") String os, @Query("index") String index, @Query("m_id") String m_id, @Query("token") String token);

    /**
     * Parsed into NewCKListBean, the type getNewCKlist also uses for muke_series_list.php. A
     * change to that bean affects both the purchased list and the series list.
     */
    @GET("muke/purch_muke_series_list.php")
    Call<NewCKListBean> getBuyList(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("limit") int limit, @Query("token") String token);
    /**
     * Raw-body twin of getBuyList. user_id and limit are sent after os and index.
     */
    @GET("muke/purch_muke_series_list.php")
    Call<ResponseBody> getBuyListJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("limit") int limit, @Query("token") String token);

    /**
     * type is a free String passed straight into the query next to user_id and limit. Which order
     * kinds the server accepts for it is decided outside this interface.
     */
    @GET("personal/per_order_list.php")
    Call<OrderBean> getOrderList(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("limit") int limit, @Query("type") String type, @Query("token") String token);
    /**
     * Raw-body twin of getOrderList with the same six query parameters.
     */
    @GET("personal/per_order_list.php")
    Call<ResponseBody> getOrderListJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("limit") int limit, @Query("type") String type, @Query("token") String token);

    /**
     * Unlike most paginated lists here, limit is a String, so the caller formats it. m_token is a
     * query parameter of its own, separate from token.
     */
    @GET("personal/per_purchased_list.php")
    Call<CreateStudyBean> getCreateStudy(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("m_token") String m_token,@Query("limit") String limit, @Query("token") String token);
    /**
     * Despite its Json suffix, this method also returns CreateStudyBean. It sends exactly the
     * request of getCreateStudy, so callers get parsed data rather than a raw body.
     */
    @GET("personal/per_purchased_list.php")
    Call<CreateStudyBean> getCreateStudyJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("m_token") String m_token,@Query("limit") String limit, @Query("token") String token);

    /**
     * The Java parameter named type is sent under the query key study_section. Callers pass the
     * study section through a parameter called type, and the wire key is what the server reads.
     */
    @GET("index/chuangke_list.php")
    Call<NewsBean> getCKList(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token, @Query("study_section") int type);
    /**
     * Raw-body twin of getCKList, with the same mapping of the type parameter to study_section.
     */
    @GET("index/chuangke_list.php")
    Call<ResponseBody> getCKListJson(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token, @Query("study_section") int type);

    /**
     * The only NewsBean list here without a study_section parameter. Only os, index, limit and
     * token are sent.
     */
    @GET("index/original_list.php")
    Call<NewsBean> getOrigList(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token);
    /**
     * Raw-body twin of getOrigList.
     */
    @GET("index/original_list.php")
    Call<ResponseBody> getOrigListJson(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token);

    /**
     * Takes study_section but no limit, so this endpoint is not paged from the client side. The
     * result is OriginalBean rather than NewsBean.
     */
    @GET("index/original.php")
    Call<OriginalBean> getOriginalList(@Query("os") String os, @Query("index") String index, @Query("token") String token, @Query("study_section") int type);
    /**
     * Raw-body twin of getOriginalList, again sending type as study_section.
     */
    @GET("index/original.php")
    Call<ResponseBody> getOriginalListJson(@Query("os") String os, @Query("index") String index, @Query("token") String token, @Query("study_section") int type);

    /**
     * getCKList, getOrigList, getNewsList, getMatchList and getScienceList all parse into
     * NewsBean. Changing that bean changes the result of all five list endpoints at once.
     */
    @GET("index/new_list.php")
    Call<NewsBean> getNewsList(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token, @Query("study_section") int type);
    /**
     * Raw-body twin of getNewsList.
     */
    @GET("index/new_list.php")
    Call<ResponseBody> getNewsListJson(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token, @Query("study_section") int type);

    /**
     * Sends both user_id and m_id. The IfPayBean result is tied to that pair, so a cached answer
     * for one user must not be reused for another.
     */
    @GET("index/testing_user_muke_buy.php")
    Call<IfPayBean> getIsPay(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("m_id") String m_id, @Query("token") String token);
    /**
     * Raw-body twin of getIsPay.
     */
    @GET("index/testing_user_muke_buy.php")
    Call<ResponseBody> getIsPayJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("m_id") String m_id, @Query("token") String token);

    /**
     * Parsed into NewsBean like the other index lists. study_section comes from the type
     * parameter.
     */
    @GET("index/match_list.php")
    Call<NewsBean> getMatchList(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token, @Query("study_section") int type);
    /**
     * Raw-body twin of getMatchList.
     */
    @GET("index/match_list.php")
    Call<ResponseBody> getMatchListJson(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token, @Query("study_section") int type);

    /**
     * The Java name says science, but the request goes to technology_list.php. The response shares
     * NewsBean with the other index lists.
     */
    @GET("index/technology_list.php")
    Call<NewsBean> getScienceList(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token, @Query("study_section") int type);
    /**
     * Raw-body twin of getScienceList.
     */
    @GET("index/technology_list.php")
    Call<ResponseBody> getScienceListJson(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token, @Query("study_section") int type);

    /**
     * Takes no user or paging values, only os, index and token.
     */
    @GET("index/specialist_list.php")
    Call<TeacherImageBean> getImageList(@Query("os") String os, @Query("index") String index, @Query("token") String token);
    /**
     * Despite the Json suffix, this variant returns TeacherImageBean, the same as getImageList,
     * and sends an identical request.
     */
    @GET("index/specialist_list.php")
    Call<TeacherImageBean> getImageListJson(@Query("os") String os, @Query("index") String index, @Query("token") String token);

    //新闻介绍
    @GET("index/news_class_descript.php")
    Call<NewsDescribeBean> getNewsDescribe(@Query("os") String os, @Query("index") String index, @Query("news_class_id") String news_class_id, @Query("token") String token);
    /**
     * Raw-body twin of getNewsDescribe. news_class_id picks the description to fetch.
     */
    @GET("index/news_class_descript.php")
    Call<ResponseBody> getNewsDescribeJson(@Query("os") String os, @Query("index") String index, @Query("news_class_id") String news_class_id, @Query("token") String token);

    //微课列表
    @GET("muke/muke_list.php")
    Call<MukeListBean> getMukeList(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token);
    /**
     * Raw-body twin of getMukeList, sent to the same muke_list.php that getNewMukeList uses.
     */
    @GET("muke/muke_list.php")
    Call<ResponseBody> getMukeListJson(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token);

    //新的微课列表
    @GET("muke/muke_list.php")
    Call<NewMukeListBean> getNewMukeList(@Query("os") String os, @Query("index") String index, @Query("limit") int limit,@Query("order_by") String order_by, @Query("m_class_id") String m_class_id, @Query("token") String token);
    /**
     * Shares muke_list.php with getMukeList and adds order_by and m_class_id. Passing null for
     * both drops them, so the request matches getMukeList with the same os, index, limit and
     * token. Only the parsed bean type differs.
     */
    @GET("muke/muke_list.php")
    Call<ResponseBody> getNewMukeListJson(@Query("os") String os, @Query("index") String index, @Query("limit") int limit,@Query("order_by") String order_by, @Query("m_class_id") String m_class_id, @Query("token") String token);

    //微课详情(外包)
    @GET("muke/muke_lesson_list.php")
    Call<CKlistBean> getCKlist(@Query("os") String os, @Query("index") String index, @Query("pid") String pid, @Query("limit") int limit,@Query("type") String description, @Query("orders") String orders, @Query("token") String token);
    /**
     * The Java parameter named description is sent under the query key type. After os and index
     * the query carries pid, limit, type, orders, then token, in declaration order.
     */
    @GET("muke/muke_lesson_list.php")
    Call<ResponseBody> getCKlistJson(@Query("os") String os, @Query("index") String index, @Query("pid") String pid, @Query("limit") int limit,@Query("type") String description, @Query("orders") String orders, @Query("token") String token);

    //新的微课详情
    @GET("muke/muke_series_list.php")
    Call<NewCKListBean> getNewCKlist(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("limit") int limit,@Query("token") String token, @Query("study_section") int type);
    /**
     * Raw-body twin of getNewCKlist. user_id comes before limit, and study_section comes from the
     * type parameter.
     */
    @GET("muke/muke_series_list.php")
    Call<ResponseBody> getNewCKlistJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("limit") int limit,@Query("token") String token, @Query("study_section") int type);

    //新的微课购买
    @GET("muke/place_muke_order.php")
    Call<AddWorkBean> getBoughtMuke(@Query("os") String os, @Query("index") String index, @Query("m_id") String m_id, @Query("user_id") String user_id, @Query("price") String price, @Query("source") String source, @Query("object") String object, @Query("token") String token);
    /**
     * getBoughtMuke and getorderMuke both target place_muke_order.php. getorderMuke also sends
     * order_id, so with a null order_id the two build the same query. This raw variant matches
     * getBoughtMuke.
     */
    @GET("muke/place_muke_order.php")
    Call<ResponseBody> getBoughtMukeJson(@Query("os") String os, @Query("index") String index, @Query("m_id") String m_id, @Query("user_id") String user_id, @Query("price") String price, @Query("source") String source, @Query("object") String object, @Query("token") String token);


    //微课详情(内部)
    @GET("muke/muke_lesson_top.php")
    Call<FreeClassDetailBean> getFreeClassList(@Query("os") String os, @Query("index") String index, @Query("pid") String pid, @Query("token") String token);
    /**
     * Raw-body twin of getFreeClassList, keyed by pid alone.
     */
    @GET("muke/muke_lesson_top.php")
    Call<ResponseBody> getFreeClassListJson(@Query("os") String os, @Query("index") String index, @Query("pid") String pid, @Query("token") String token);

    /**
     * The path is spelled muke_detil.php, and that spelling is what reaches the server. Renaming
     * it here changes the URL requested.
     */
    @GET("muke/muke_detil.php")
    Call<MukeDetailBean> getMukeDetail(@Query("os") String os, @Query("index") String index, @Query("m_id") String m_id, @Query("status") String status, @Query("token") String token);
    /**
     * Raw-body twin of getMukeDetail with m_id and status.
     */
    @GET("muke/muke_detil.php")
    Call<ResponseBody> getMukeDetailJson(@Query("os") String os, @Query("index") String index, @Query("m_id") String m_id, @Query("status") String status, @Query("token") String token);

    /**
     * Carries two tokens: push_token, the value being registered, and token, sent as on every
     * other call. status is a String passed through unchanged.
     */
    @GET("push_app/push_app.php")
    Call<AddWorkBean> getPushApp(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("status") String status, @Query("push_token") String push_token, @Query("token") String token);
    /**
     * Raw-body twin of getPushApp.
     */
    @GET("push_app/push_app.php")
    Call<ResponseBody> getPushAppJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("status") String status, @Query("push_token") String push_token, @Query("token") String token);

    /**
     * user_id and type select the profile returned as PersonalBean. per_message.php takes the same
     * parameters but returns PersonDetailBean.
     */
    @GET("personal/personal.php")
    Call<PersonalBean> getPersonal(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("type") String type, @Query("token") String token);
    /**
     * Raw-body twin of getPersonal.
     */
    @GET("personal/personal.php")
    Call<ResponseBody> getPersonalJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("type") String type, @Query("token") String token);

    //个人信息编辑
    @FormUrlEncoded
    @POST("personal/per_modify_avatar.php")
    Call<AddWorkBean> postModifyInfo(@Field("os") String os, @Field("index") String index, @Field("user_id") String user_id, @Field("auth_id") String auth_id, @Field("user_name") String user_name, @Field("icon") String icon, @Field("birthday") String birthday, @Field("sex") String sex, @Field("group_id") String group_id, @Field("type") String type, @Field("token") String token, @Field("study_section") int studySection);
    /**
     * Form-encoded twin of postModifyInfo. All eleven String fields are dropped when null, so a
     * partial edit can leave unchanged fields null. study_section is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("personal/per_modify_avatar.php")
    Call<ResponseBody> postModifyInfoJson(@Field("os") String os, @Field("index") String index, @Field("user_id") String user_id, @Field("auth_id") String auth_id, @Field("user_name") String user_name, @Field("icon") String icon, @Field("birthday") String birthday, @Field("sex") String sex, @Field("group_id") String group_id, @Field("type") String type, @Field("token") String token, @Field("study_section") int studySection);

    /**
     * Takes the same os, index, user_id, type and token as getPersonal, but reads per_message.php
     * into PersonDetailBean.
     */
    @GET("personal/per_message.php")
    Call<PersonDetailBean> getPersonDetail(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("type") String type, @Query("token") String token);
    /**
     * Raw-body twin of getPersonDetail.
     */
    @GET("personal/per_message.php")
    Call<ResponseBody> getPersonDetailJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("type") String type, @Query("token") String token);

    /**
     * Keyed by m_class_id, the same key getNewMukeList uses to filter the muke list.
     */
    @GET("muke/muke_describes.php")
    Call<MukeTeacherBean> getMukeTeacher(@Query("os") String os, @Query("index") String index, @Query("m_class_id") String m_class_id, @Query("token") String token);
    /**
     * Raw-body twin of getMukeTeacher.
     */
    @GET("muke/muke_describes.php")
    Call<ResponseBody> getMukeTeacherJson(@Query("os") String os, @Query("index") String index, @Query("m_class_id") String m_class_id, @Query("token") String token);

    /**
     * The path file is spelled muke_list_titie.php, and it is sent as written. Only os, index and
     * token are passed.
     */
    @GET("muke/muke_list_titie.php")
    Call<MukeDetailTitleBean> getMukeTitle(@Query("os") String os, @Query("index") String index, @Query("token") String token);
    /**
     * Raw-body twin of getMukeTitle.
     */
    @GET("muke/muke_list_titie.php")
    Call<ResponseBody> getMukeTitleJson(@Query("os") String os, @Query("index") String index, @Query("token") String token);

    //注册/修改个人信息完善班级
    @FormUrlEncoded
    @POST("register/add_regidter_data.php")
    Call<AddWorkBean> postCompleteClass(@Field("os") String os, @Field("index") String index, @Field("user_id") String user_id, @Field("type") String type, @Field("group_id") String group_id, @Field("token") String token);
    /**
     * Raw-body twin of postCompleteClass. The form body holds os, index, user_id, type, group_id
     * and token, with any null value left out.
     */
    @FormUrlEncoded
    @POST("register/add_regidter_data.php")
    Call<ResponseBody> postCompleteClassJson(@Field("os") String os, @Field("index") String index, @Field("user_id") String user_id, @Field("type") String type, @Field("group_id") String group_id, @Field("token") String token);

    //获取学校列表
    @GET("register/register_data.php")
    Call<SchoolBean> getSchoolList(@Query("os") String os, @Query("type") String type, @Query("token") String token, @Query("study_section") int studySection);
    /**
     * Unlike most endpoints here, this one has no index parameter. study_section is an int query
     * value and is always present.
     */
    @GET("register/register_data.php")
    Call<ResponseBody> getSchoolListJson(@Query("os") String os, @Query("type") String type, @Query("token") String token, @Query("study_section") int studySection);

    //注册
    @FormUrlEncoded
    @POST("register/register.php")
    Call<RegisterBean> postRegister(@Field("os") String os, @Field("name") String name, @Field("sex") int sex, @Field("phone") String phone, @Field("password") String password, @Field("type") String type, @Field("birthday") String birthday, @Field("school_id") String school_id, @Field("height") String height, @Field("grade") String grade, @Field("class_id") String class_id, @Field("token") String token, @Query("study_section") int studySection);
    /**
     * Mixes annotations: each value except study_section goes into the form body, while
     * study_section is added to the URL query string. The server therefore gets it as a query
     * parameter on a POST. The same split applies to the typed postRegister.
     */
    @FormUrlEncoded
    @POST("register/register.php")
    Call<ResponseBody> postRegisterJson(@Field("os") String os, @Field("name") String name, @Field("sex") int sex, @Field("phone") String phone, @Field("password") String password, @Field("type") String type, @Field("birthday") String birthday, @Field("school_id") String school_id, @Field("height") String height, @Field("grade") String grade, @Field("class_id") String class_id, @Field("token") String token, @Query("study_section") int studySection);

    //新注册
    @FormUrlEncoded
    @POST("register/register.php")
    Call<NewRegisterBean> postNewRegister(@Field("os") String os, @Field("name") String name, @Field("phone") String phone, @Field("password") String password, @Field("type") String type, @Field("token") String token, @Field("study_section") int studySection);
    /**
     * Shares register.php with postRegister, but sends study_section as a form field. It omits
     * sex, birthday, school_id, height, grade and class_id, so the server receives only name,
     * phone, password, type and token with it.
     */
    @FormUrlEncoded
    @POST("register/register.php")
    Call<ResponseBody> postNewRegisterJson(@Field("os") String os, @Field("name") String name, @Field("phone") String phone, @Field("password") String password, @Field("type") String type, @Field("token") String token, @Field("study_section") int studySection);

    //登录
    @FormUrlEncoded
    @POST("login/login.php")
    Call<LoginBean> postLogin(@Field("os") String os, @Field("phone") String phone, @Field("password") String password, @Field("type") String type, @Field("token") String token, @Query("study_section") int studySection);
    /**
     * As in registration, study_section travels in the URL query while phone, password, type, os
     * and token go in the form body.
     */
    @FormUrlEncoded
    @POST("login/login.php")
    Call<ResponseBody> postLoginJson(@Field("os") String os, @Field("phone") String phone, @Field("password") String password, @Field("type") String type, @Field("token") String token, @Query("study_section") int studySection);

    //修改密码
    @FormUrlEncoded
    @POST("login/modify_password.php")
    Call<ChangePasswordBean> postChangePassword(@Field("os") String os, @Field("user_id") String user_id, @Field("type") String type, @Field("password") String password, @Field("new_password") String new_password, @Field("auth_id") String auth_id, @Field("token") String token);
    /**
     * Raw-body twin of postChangePassword. Both the current password and new_password are sent as
     * form fields, with user_id and auth_id identifying the account.
     */
    @FormUrlEncoded
    @POST("login/modify_password.php")
    Call<ResponseBody> postChangePasswordJson(@Field("os") String os, @Field("user_id") String user_id, @Field("type") String type, @Field("password") String password, @Field("new_password") String new_password, @Field("auth_id") String auth_id, @Field("token") String token);

    //发送短信验证
    @GET("sms/sms.php")
    Call<SmsBean> getSms(@Query("os") String os, @Query("phone") String phone, @Query("type") String type, @Query("token") String token);
    /**
     * Carries no index. phone and type go in the query string of sms.php.
     */
    @GET("sms/sms.php")
    Call<ResponseBody> getSmsJson(@Query("os") String os, @Query("phone") String phone, @Query("type") String type, @Query("token") String token);

    //找回密码
    @FormUrlEncoded
    @POST("login/forget_password.php")
    Call<RegisterBean> postFindPassword(@Field("os") String os, @Field("phone") String phone, @Field("password") String password, @Field("type") String type, @Field("token") String token);
    /**
     * Raw-body twin of postFindPassword. The typed method parses into RegisterBean, the same bean
     * postRegister returns.
     */
    @FormUrlEncoded
    @POST("login/forget_password.php")
    Call<ResponseBody> postFindPasswordJson(@Field("os") String os, @Field("phone") String phone, @Field("password") String password, @Field("type") String type, @Field("token") String token);

    //商品列表
    @GET("goods/goods_list.php")
    Call<StoreDefaultListBean> getStoreDefaultList(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token);
    /**
     * Raw-body twin of getStoreDefaultList, the unsorted goods list.
     */
    @GET("goods/goods_list.php")
    Call<ResponseBody> getStoreDefaultListJson(@Query("os") String os, @Query("index") String index, @Query("limit") int limit, @Query("token") String token);

    //列表排序
    @GET("goods/goods_price_sort.php")
    Call<StoreDefaultListBean> getSortList(@Query("os") String os, @Query("index") String index, @Query("pid") String pid, @Query("sorts") String sorts, @Query("sorts_name") String sorts_name, @Query("limit") int limit, @Query("token") String token);
    /**
     * pid, sorts and sorts_name pick the category and sort applied on the server. The result uses
     * StoreDefaultListBean, the same type as the default list, so one adapter type can show
     * either.
     */
    @GET("goods/goods_price_sort.php")
    Call<ResponseBody> getSortListJson(@Query("os") String os, @Query("index") String index, @Query("pid") String pid, @Query("sorts") String sorts, @Query("sorts_name") String sorts_name, @Query("limit") int limit, @Query("token") String token);

    //商品广告
    @GET("banner/advert.php")
    Call<StoreBannerBean> getStoreBanner(@Query("os") String os, @Query("index") String index, @Query("token") String token);
    /**
     * Raw-body twin of getStoreBanner. banner/advert.php returns StoreBannerBean, not BannerBean.
     */
    @GET("banner/advert.php")
    Call<ResponseBody> getStoreBannerJson(@Query("os") String os, @Query("index") String index, @Query("token") String token);

    //验证手机号
    @GET("register/ver_phone_number.php")
    Call<AddWorkBean> getCheckPhone(@Query("os") String os, @Query("index") String index, @Query("phone") String phone, @Query("token") String token);
    /**
     * Raw-body twin of getCheckPhone. The phone number is sent in the URL query.
     */
    @GET("register/ver_phone_number.php")
    Call<ResponseBody> getCheckPhoneJson(@Query("os") String os, @Query("index") String index, @Query("phone") String phone, @Query("token") String token);

    //获取老师创课
    @GET("specialist/specialist_series_list.php")
    Call<TeacherBean> getTeacherCKList(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("m_token") String m_token, @Query("limit") int limit, @Query("token") String token, @Query("study_section") int type);
    /**
     * limit is a String here while getTeacherCKList takes an int. Both put the same text in the
     * query, so passing String.valueOf(10) yields limit=10 just as the int 10 does.
     */
    @GET("specialist/specialist_series_list.php")
    Call<ResponseBody> getTeacherCKListJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("m_token") String m_token, @Query("limit") String limit, @Query("token") String token, @Query("study_section") int type);

    //获取商品详情
    @GET("goods/goods_detil.php")
    Call<GoodsDetailBean> getGoodsDetail(@Query("os") String os, @Query("index") String index, @Query("goods_id") String goods_id, @Query("user_id") String user_id, @Query("auth_id") String auth_id, @Query("token") String token);
    /**
     * Raw-body twin of getGoodsDetail. goods_id, user_id and auth_id are all sent, and any that
     * are null are left out.
     */
    @GET("goods/goods_detil.php")
    Call<ResponseBody> getGoodsDetailJson(@Query("os") String os, @Query("index") String index, @Query("goods_id") String goods_id, @Query("user_id") String user_id, @Query("auth_id") String auth_id, @Query("token") String token);


    //获取消息数量
    @GET("notice/notice_notreat_num.php")
    Call<NoticeNumBean> getNoticeNum(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("phone_token") String phone_token, @Query("token") String token);
    /**
     * Raw-body twin of getNoticeNum. phone_token is separate from token, and the notice list and
     * clear-all calls need it too.
     */
    @GET("notice/notice_notreat_num.php")
    Call<ResponseBody> getNoticeNumJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("phone_token") String phone_token, @Query("token") String token);

    //获取班级通知详情
    @GET("notice/class_notice_detil.php")
    Call<ClassDetailBean> getClassDetail(@Query("os") String os, @Query("index") String index, @Query("class_notice_id") String class_notice_id, @Query("token") String token);
    /**
     * Raw-body twin of getClassDetail, keyed by class_notice_id.
     */
    @GET("notice/class_notice_detil.php")
    Call<ResponseBody> getClassDetailJson(@Query("os") String os, @Query("index") String index, @Query("class_notice_id") String class_notice_id, @Query("token") String token);

    //获取同学列表
    @GET("classmate_task/classmate_list.php")
    Call<ClassMateListBean> getClassmateList(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("token") String token);
    /**
     * Raw-body twin of getClassmateList, keyed by the current user_id.
     */
    @GET("classmate_task/classmate_list.php")
    Call<ResponseBody> getClassmateListJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("token") String token);

    //修改单条通知状态
    @GET("notice/change_notice_status.php")
    Call<AddWorkBean> getChangeSingleNotice(@Query("os") String os, @Query("index") String index, @Query("n_u_r_id") String n_u_r_id, @Query("token") String token);
    /**
     * Marks a single notice through n_u_r_id alone. Unlike getChangeAllNotice, it sends no user_id
     * or phone_token.
     */
    @GET("notice/change_notice_status.php")
    Call<ResponseBody> getChangeSingleNoticeJson(@Query("os") String os, @Query("index") String index, @Query("n_u_r_id") String n_u_r_id, @Query("token") String token);

    //查询消息通知列表
    @GET("notice/notice_list.php")
    Call<NoticeListBean> getNoticeList(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("phone_token") String phone_token, @Query("limit") int limit, @Query("token") String token);
    /**
     * Raw-body twin of getNoticeList. user_id, phone_token and limit must match those sent to
     * getNoticeNum for the count and the list to describe the same set.
     */
    @GET("notice/notice_list.php")
    Call<ResponseBody> getNoticeListJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("phone_token") String phone_token, @Query("limit") int limit, @Query("token") String token);

    //修改全部通知状态
    @GET("notice/change_all_notice_status.php")
    Call<AddWorkBean> getChangeAllNotice(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("phone_token") String phone_token, @Query("token") String token);
    /**
     * Raw-body twin of getChangeAllNotice. It identifies the set by user_id and phone_token rather
     * than by notice id.
     */
    @GET("notice/change_all_notice_status.php")
    Call<ResponseBody> getChangeAllNoticeJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("phone_token") String phone_token, @Query("token") String token);

    // 获取同学作品
    @GET("classmate_task/classmate_detil.php")
    Call<ClassmateWorklistBean> getClassMateDetail(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("own_id") String own_id, @Query("limit") int limit, @Query("token") String token);
    /**
     * user_id and own_id are both sent. own_id names whose works are listed, and limit pages the
     * result.
     */
    @GET("classmate_task/classmate_detil.php")
    Call<ResponseBody> getClassMateDetailJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("own_id") String own_id, @Query("limit") int limit, @Query("token") String token);

    //获取同学信息
    @GET("classmate_task/classmate_info.php")
    Call<ClassmateInfoBean> getClassmateInfo(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("token") String token);
    /**
     * Raw-body twin of getClassmateInfo.
     */
    @GET("classmate_task/classmate_info.php")
    Call<ResponseBody> getClassmateInfoJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("token") String token);

    //获取班级通知列表
    @GET("notice/class_notice_list.php")
    Call<ClassTaskBean> getClassTaskList(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("limit") int limit, @Query("token") String token);
    /**
     * Raw-body twin of getClassTaskList, the paged class notice list.
     */
    @GET("notice/class_notice_list.php")
    Call<ResponseBody> getClassTaskListJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("limit") int limit, @Query("token") String token);

    //获取分类
    @GET("goods/goods_class.php")
    Call<ClassifyBean> getClassify(@Query("os") String os, @Query("index") String index, @Query("token") String token);
    /**
     * Raw-body twin of getClassify, taking only os, index and token.
     */
    @GET("goods/goods_class.php")
    Call<ResponseBody> getClassifyJson(@Query("os") String os, @Query("index") String index, @Query("token") String token);

    //商品收藏
    @GET("goods/goods_collection_up.php")
    Call<AddWorkBean> getclickCollect(@Query("os") String os, @Query("index") String index, @Query("goods_id") String goods_id, @Query("user_id") String user_id, @Query("token") String token);
    /**
     * Raw-body twin of getclickCollect. goods_id and user_id name the item and user.
     */
    @GET("goods/goods_collection_up.php")
    Call<ResponseBody> getclickCollectJson(@Query("os") String os, @Query("index") String index, @Query("goods_id") String goods_id, @Query("user_id") String user_id, @Query("token") String token);

    //商品取消收藏
    @GET("goods/goods_collection_down.php")
    Call<AddWorkBean> getCancelCollect(@Query("os") String os, @Query("index") String index, @Query("goods_id") String goods_id, @Query("user_id") String user_id, @Query("colle_id") String colle_id, @Query("type") String type, @Query("token") String token);
    /**
     * Removing a favourite also sends colle_id and type, which adding one does not, so callers
     * need the id from an earlier favourites response.
     */
    @GET("goods/goods_collection_down.php")
    Call<ResponseBody> getCancelCollectJson(@Query("os") String os, @Query("index") String index, @Query("goods_id") String goods_id, @Query("user_id") String user_id, @Query("colle_id") String colle_id, @Query("type") String type, @Query("token") String token);

    //版本更新
    @GET("app_version_update/app_version_update.php")
    Call<CheckVersionBean> getCheckVersion(@Query("os") String os, @Query("index") String index, @Query("version_number") String version_number, @Query("token") String token);
    /**
     * version_number is sent as a String in the query, and CheckVersionBean carries the server's
     * reply.
     */
    @GET("app_version_update/app_version_update.php")
    Call<ResponseBody> getCheckVersionJson(@Query("os") String os, @Query("index") String index, @Query("version_number") String version_number, @Query("token") String token);

    //我的作品提交作品
    @FormUrlEncoded
    @POST("chuangke/add_work.php")
    Call<PostWorkBean> postAddWork(@Field("os") String os, @Field("index") String index, @Field("work_id") String work_id, @Field("user_id") String user_id, @Field("type") int type, @Field("image") String image, @Field("anser_id") String anser_id, @Field("fraction") String fraction, @Field("token") String token, @Field("dynamic") String dynamic);
    /**
     * Raw-body twin of postAddWork. type is an int and always sent. image, anser_id, fraction and
     * dynamic are form fields dropped when null.
     */
    @FormUrlEncoded
    @POST("chuangke/add_work.php")
    Call<ResponseBody> postAddWorkJson(@Field("os") String os, @Field("index") String index, @Field("work_id") String work_id, @Field("user_id") String user_id, @Field("type") int type, @Field("image") String image, @Field("anser_id") String anser_id, @Field("fraction") String fraction, @Field("token") String token, @Field("dynamic") String dynamic);

    //商品加入购物车
    @GET("goods/add_shop_car.php")
    Call<AddWorkBean> getAddShopCar(@Query("os") String os, @Query("index") String index, @Query("goods_id") String goods_id, @Query("user_id") String user_id, @Query("token") String token);
    /**
     * Raw-body twin of getAddShopCar.
     */
    @GET("goods/add_shop_car.php")
    Call<ResponseBody> getAddShopCarJson(@Query("os") String os, @Query("index") String index, @Query("goods_id") String goods_id, @Query("user_id") String user_id, @Query("token") String token);

    //获取购物车商品
    @GET("shop_car/shop_car.php")
    Call<ShopCarGoodsBean> getShopCarGoods(@Query("os") String os, @Query("index") String index, @Query("auth_id") String auth_id, @Query("user_id") String user_id, @Query("limit") int limit, @Query("token") String token);
    /**
     * Raw-body twin of getShopCarGoods. auth_id comes before user_id in the query.
     */
    @GET("shop_car/shop_car.php")
    Call<ResponseBody> getShopCarGoodsJson(@Query("os") String os, @Query("index") String index, @Query("auth_id") String auth_id, @Query("user_id") String user_id, @Query("limit") int limit, @Query("token") String token);

    //修改购物车商品数量
    @GET("shop_car/save_shop_car.php")
    Call<AddWorkBean> getModifyShopCar(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("type") String type, @Query("num") String num, @Query("shop_id") String shop_id, @Query("token") String token);
    /**
     * type and num are both Strings passed through unchanged, and shop_id names the cart row, not
     * the goods id.
     */
    @GET("shop_car/save_shop_car.php")
    Call<ResponseBody> getModifyShopCarJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("type") String type, @Query("num") String num, @Query("shop_id") String shop_id, @Query("token") String token);

    //微课下单
    @GET("muke/place_muke_order.php")
    Call<AddWorkBean> getorderMuke(@Query("os") String os, @Query("index") String index, @Query("m_id") String m_id, @Query("user_id") String user_id, @Query("order_id") String order_id, @Query("price") String price, @Query("source") String source, @Query("object") String object, @Query("token") String token);
    /**
     * Raw-body twin of getorderMuke. It adds order_id on top of the fields getBoughtMuke sends to
     * the same path.
     */
    @GET("muke/place_muke_order.php")
    Call<ResponseBody> getorderMukeJson(@Query("os") String os, @Query("index") String index, @Query("m_id") String m_id, @Query("user_id") String user_id, @Query("order_id") String order_id, @Query("price") String price, @Query("source") String source, @Query("object") String object, @Query("token") String token);

    //微课评价
    @GET("personal/per_eval_muke_order.php")
    Call<AddWorkBean> getPingjiaMuke(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("order_id") String order_id, @Query("m_id") String m_id, @Query("eval") String eval, @Query("token") String token);
    /**
     * Raw-body twin of getPingjiaMuke. eval is the review text, sent in the URL query.
     */
    @GET("personal/per_eval_muke_order.php")
    Call<ResponseBody> getPingjiaMukeJson(@Query("os") String os, @Query("index") String index, @Query("user_id") String user_id, @Query("order_id") String order_id, @Query("m_id") String m_id, @Query("eval") String eval, @Query("token") String token);

    //支付宝支付信息
    @GET("alipay/pay.php")
    Call<String> getZFBInfo(@Query("os") String os, @Query("index") String index, @Query("body") String body, @Query("subject") String subject, @Query("price") String price, @Query("token") String token);
    /**
     * The typed counterpart returns Call<String>, which needs a converter on the Retrofit instance
     * that can produce String. This variant skips that by returning the raw body.
     */
    @GET("alipay/pay.php")
    Call<ResponseBody> getZFBInfoJson(@Query("os") String os, @Query("index") String index, @Query("body") String body, @Query("subject") String subject, @Query("price") String price, @Query("token") String token);

    //点赞内容
    @GET("chuangke/thumbs_up.php")
    Call<ClickLikeBean> getClickLike(@Query("os") String os, @Query("index") String index, @Query("work_id") String work_id, @Query("user_id") String user_id, @Query("user_name") String user_name, @Query("user_icon") String user_icon, @Query("user_type") String user_type, @Query("token") String token);
    /**
     * Raw-body twin of getClickLike. user_name, user_icon and user_type are sent alongside work_id
     * and user_id.
     */
    @GET("chuangke/thumbs_up.php")
    Call<ResponseBody> getClickLikeJson(@Query("os") String os, @Query("index") String index, @Query("work_id") String work_id, @Query("user_id") String user_id, @Query("user_name") String user_name, @Query("user_icon") String user_icon, @Query("user_type") String user_type, @Query("token") String token);

    //取消点赞内容
    @GET("chuangke/thumbs_down.php")
    Call<ClickLikeBean> getCancelLike(@Query("os") String os, @Query("index") String index, @Query("work_id") String work_id, @Query("user_id") String user_id, @Query("user_type") String user_type, @Query("token") String token);
    /**
     * Cancelling sends only work_id, user_id and user_type. The name and icon fields that liking
     * sends are left out.
     */
    @GET("chuangke/thumbs_down.php")
    Call<ResponseBody> getCancelLikeJson(@Query("os") String os, @Query("index") String index, @Query("work_id") String work_id, @Query("user_id") String user_id, @Query("user_type") String user_type, @Query("token") String token);

    //作品详情
    @FormUrlEncoded
    @POST("chuangke/work_detail.php")
    Call<WorkDetailOfImageBean> postWorkDetailOfImage(@Field("os") String os, @Field("index") String index, @Field("work_id") String work_id, @Field("type") String type, @Field("complete") String complete, @Field("token") String token);
    /**
     * Four methods post the same six fields to chuangke/work_detail.php and differ only in the
     * result. They parse into WorkDetailOfImageBean or WorkDetailBean, or return a raw body, as
     * this method and postWorkDetailOfImageJson do.
     */
    @FormUrlEncoded
    @POST("chuangke/work_detail.php")
    Call<ResponseBody> postWorkDetailOfImage2(@Field("os") String os, @Field("index") String index, @Field("work_id") String work_id, @Field("type") String type, @Field("complete") String complete, @Field("token") String token);
    /**
     * Parsed into WorkDetailBean. The request is the same as postWorkDetailOfImage given equal
     * arguments, so the choice of method decides only how the body is read.
     */
    @FormUrlEncoded  //作品详情(视频，文)
    @POST("chuangke/work_detail.php")
    Call<WorkDetailBean> postWorkDetail(@Field("os") String os, @Field("index") String index, @Field("work_id") String work_id, @Field("type") String type, @Field("complete") String complete, @Field("token") String token);
    /**
     * Raw-body twin of postWorkDetail, sending the same form fields.
     */
    @FormUrlEncoded
    @POST("chuangke/work_detail.php")
    Call<ResponseBody> postWorkDetailJson(@Field("os") String os, @Field("index") String index, @Field("work_id") String work_id, @Field("type") String type, @Field("complete") String complete, @Field("token") String token);

    //作品详情(作文)
    @FormUrlEncoded
    @POST("chuangke/work_detail.php")
    Call<ResponseBody> postWorkDetailOfImageJson(@Field("os") String os, @Field("index") String index, @Field("work_id") String work_id, @Field("type") String type, @Field("complete") String complete, @Field("token") String token);

    //获取选中的作品
    @GET("chuangke/obtain_write_work.php")
    Call<SelectWorkBean> getSelectWork(@Query("os") String os, @Query("work_id") String work_id, @Query("complete") String complete, @Query("type") String type, @Query("token") String token);
    /**
     * Raw-body twin of getSelectWork. Like getSms and the login calls, it sends no index.
     */
    @GET("chuangke/obtain_write_work.php")
    Call<ResponseBody> getSelectWorkJson(@Query("os") String os, @Query("work_id") String work_id, @Query("complete") String complete, @Query("type") String type, @Query("token") String token);

    //我的作品
    @FormUrlEncoded
    @POST("chuangke/my_work.php")
    Call<MyWorkBean> postMyWorkList(@Field("os") String os, @Field("index") String index, @Field("user_id") String user_id, @Field("limit") int limit, @Field("token") String token);
    /**
     * Raw-body twin of postMyWorkList. limit is a form field here, not a query parameter.
     */
    @FormUrlEncoded
    @POST("chuangke/my_work.php")
    Call<ResponseBody> postMyWorkListJson(@Field("os") String os, @Field("index") String index, @Field("user_id") String user_id, @Field("limit") int limit, @Field("token") String token);

    //获取老师微课
    @GET("specialist/specialist_series_top.php")
    Call<TeacherListBean> getTeacherList(@Query("os") String os, @Query("index") String index, @Query("pay_if") int pay_if, @Query("limit") String limit, @Query("orders") String orders, @Query("pid") String pid, @Query("token") String token);
    /**
     * Sends only os, index, pid and token to the same path as getTeacherList, which also sends
     * pay_if, limit and orders. The response is still parsed into TeacherListBean.
     */
    @GET("specialist/specialist_series_top.php")
    Call<TeacherListBean> getTeacherListJson(@Query("os") String os, @Query("index") String index, @Query("pid") String pid, @Query("token") String token);


    /**
     * The first of the action-style calls. Each sends time, op, data and token as form fields. The
     * request-specific values travel inside the single data string, and this interface passes it
     * through without building or encoding it.
     */
    @FormUrlEncoded
    @POST("getProductionList")
    Call<SchoolMateProductBean> postAllData(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * Same four-field form as postAllData, posted to getSchool and parsed into GetSchoolBean.
     */
    @FormUrlEncoded
    @POST("getSchool")
    Call<GetSchoolBean> postSchool(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * Same four-field form, posted to getCity and parsed into CityBean.
     */
    @FormUrlEncoded
    @POST("getCity")
    Call<CityBean> postCity(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * Same four-field form, posted to addClass. The class to create must be described inside data.
     */
    @FormUrlEncoded
    @POST("addClass")
    Call<CreateClassBean> postCreateClass(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * postStudentList, postFriend, postLastProuction and postProuction all post identical fields
     * to match/index.php. Only the caller's op value and the parsed bean differ. Their Java order
     * is time, token, data, op, unlike the time, op, data, token order elsewhere, so swapping
     * positional arguments would send the token under op.
     */
    @FormUrlEncoded
    @POST("match/index.php")
    Call<WpStudentMessageBean> postStudentList(@Field("time") String time, @Field("token") String token, @Field("data") String data, @Field("op") String op);
    /**
     * Despite its Json suffix, this method also returns WpStudentMessageBean and sends the same
     * request as postStudentList.
     */
    @FormUrlEncoded
    @POST("match/index.php")
    Call<WpStudentMessageBean> postStudentListJson(@Field("time") String time, @Field("token") String token, @Field("data") String data, @Field("op") String op);

    /**
     * Same match/index.php form with the time, token, data, op parameter order, parsed into
     * FriendBean.
     */
    @FormUrlEncoded
    @POST("match/index.php")
    Call<FriendBean> postFriend(@Field("time") String time, @Field("token") String token, @Field("data") String data, @Field("op") String op);
    /**
     * Returns FriendBean like postFriend, and the request is identical.
     */
    @FormUrlEncoded
    @POST("match/index.php")
    Call<FriendBean> postFriendJson(@Field("time") String time, @Field("token") String token, @Field("data") String data, @Field("op") String op);

    /**
     * match/index.php again, parsed into MyProductionLastBean. The op value supplied by the caller
     * selects what the server returns.
     */
    @FormUrlEncoded
    @POST("match/index.php")
    Call<MyProductionLastBean> postLastProuction(@Field("time") String time, @Field("token") String token, @Field("data") String data, @Field("op") String op);
    /**
     * Identical to postLastProuction in both request and result type.
     */
    @FormUrlEncoded
    @POST("match/index.php")
    Call<MyProductionLastBean> postLastProuctionJson(@Field("time") String time, @Field("token") String token, @Field("data") String data, @Field("op") String op);

    /**
     * Parsed into ShoppingResultBean, which postShopCarList also returns, so both responses share
     * one bean class.
     */
    @FormUrlEncoded
    @POST("shopping")
    Call<ShoppingResultBean> postShoping(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * Posts the four-field form to getMyClassList and reads MyGradeBean.
     */
    @FormUrlEncoded
    @POST("getMyClassList")
    Call<MyGradeBean> postMyGrade(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * Returns PostResultBean, which postRemoveCar also uses, for an action whose details ride in
     * op and data.
     */
    @FormUrlEncoded
    @POST("classAction")
    Call<PostResultBean> postClassAction(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * Posts the four-field form to getClassList and reads GetClassListBean.
     */
    @FormUrlEncoded
    @POST("getClassList")
    Call<GetClassListBean> postClassList(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * Posts to getMessageList and reads MyMessageBean. Paging, if any, has to be encoded inside
     * data.
     */
    @FormUrlEncoded
    @POST("getMessageList")
    Call<MyMessageBean> postMyMessage(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * Posts to getMyStudents and reads MySchoolMateBean.
     */
    @FormUrlEncoded
    @POST("getMyStudents")
    Call<MySchoolMateBean> postMySchoolMate(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * Posts to myCollect and reads MyCollectBean.
     */
    @FormUrlEncoded
    @POST("myCollect")
    Call<MyCollectBean> postMyCollect(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * Reads the same ShoppingResultBean as postShoping, from getShopCarList.
     */
    @FormUrlEncoded
    @POST("getShopCarList")
    Call<ShoppingResultBean> postShopCarList(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * Posts to getMyPixelChange and reads PixelBean.
     */
    @FormUrlEncoded
    @POST("getMyPixelChange")
    Call<PixelBean> postPixel(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * Posts to user_realia and reads MyHireBean.
     */
    @FormUrlEncoded
    @POST("user_realia")
    Call<MyHireBean> postMyHire(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * Returns PostResultBean like postClassAction. The cart entries to remove are described inside
     * data.
     */
    @FormUrlEncoded
    @POST("remove_car")
    Call<PostResultBean> postRemoveCar(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);


    /**
     * Posts to getWorkCase and reads WorkCaseBean.
     */
    @FormUrlEncoded
    @POST("getWorkCase")
    Call<WorkCaseBean> postWorkCase(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * Parsed into ProductionDetailBean, the same type postProductDet returns. After a like, the
     * response can be read through the detail bean's fields.
     */
    @FormUrlEncoded
    @POST("addLike")
    Call<ProductionDetailBean> postAddLike(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    /**
     * Posts to equipment and reads PlatformEquaBean.
     */
    @FormUrlEncoded
    @POST("equipment")
    Call<PlatformEquaBean> postPlatformEqua(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

    @Multipart
    @POST("addProduction")
    Call<ProductionBean> postProduction(String time, String op, String data, String token, @Part RequestBody file);


    /**
     * match/index.php once more, with the time, token, data, op order, parsed into
     * MyProductionBean rather than MyProductionLastBean.
     */
    @FormUrlEncoded
    @POST("match/index.php")
    Call<MyProductionBean> postProuction(@Field("time") String time, @Field("token") String token, @Field("data") String data, @Field("op") String op);
    /**
     * Same request and same MyProductionBean result as postProuction.
     */
    @FormUrlEncoded
    @POST("match/index.php")
    Call<MyProductionBean> postProuctionJson(@Field("time") String time, @Field("token") String token, @Field("data") String data, @Field("op") String op);

    /**
     * Posts the four-field form to getProductionDetail. It shares ProductionDetailBean with
     * postAddLike.
     */
    @FormUrlEncoded
    @POST("getProductionDetail")
    Call<ProductionDetailBean> postProductDet(@Field("time") String time, @Field("op") String op, @Field("data") String data, @Field("token") String token);

}
