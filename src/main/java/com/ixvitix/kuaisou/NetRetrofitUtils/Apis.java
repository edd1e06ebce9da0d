/*
 * Holds the relative endpoint paths as string constants. The screens append ids, the current user
 * id or a query value and pass the joined string to doGetData. Paths ending in "/" expect path
 * segments to follow, and those ending in "=" expect a query value. For example, PicInfoFragment
 * builds GET_FBU + id + "/" + userId.
 */
package com.ixvitix.kuaisou.NetRetrofitUtils;

/**
 * Description :各种参数具体工作
 */
public class Apis {
    /**
     * These four end without "/" or "=", so anything appended would join directly onto the name.
     */
    public static final String GET_NAVBAR = "GetNavbar";//导航栏
    public static final String GET_HOT = "GetHotTag";//热点话题
    public static final String GET_DONGTAI = "GetDongtaiList";//动态列表
    public static final String GET_RECOMMHOT = "GetRecommTag";//推荐话题
    /**
     * Ends in "sign=", so the caller appends the sign value. Unlike the others, this path also
     * carries a "v2/" prefix.
     */
    public static final String GET_LOGIN="v2/login?sign=";//登录
    public static final String GET_REGISTER="v2/register?sign=";//注册
    public static final String GET_TAGCATEGORIES="GetTagCategories";//话题分类
    public static final String GET_CATEGORIESTOTAG="GetCategoriesToTag/";//标签列表
    public static final String GET_HOTDT="GetTagToDongtai/";//标签下动态列表
    public static final String GET_DETA="GetDongtai/";//详情
    public static final String GET_CONMENT="GetUserComment/";//得到对应用户的评论信息
    public static final String GET_DETALIST="GetComment/";//评论列表
    public static final String GET_VISITOR="GetVisitor/";//访客
    public static final String GET_SUPPORT="GetUserSupport/";//喜欢接口
    public static final String GET_HOTS="GetFollowedTag/";//用户关注的话题
    public static final String GET_FOLL="GetUserFollowed/";//用户关注的用户接口
    /**
     * PicInfoFragment joins this with the intent's id and the user id, so id "12" and user "5"
     * give "GetUserDongtai/12/5".
     */
    public static final String GET_FBU="GetUserDongtai/";//用户发表的动态
    public static final String GET_FS="GetFollowers/";//关注用户的粉丝
    /**
     * PicInfoFragment appends a dongtai id and the user id to this path and parses the answer as
     * SuppBean.
     */
    public static final String GET_COLL="CollectStore/";//用户收藏
    public static final String GET_COLLECT="GetUserCollect/";//用户的收藏
    /**
     * These share the "FollowStore/" prefix, and their second segment picks a tag or a user as the
     * target.
     */
    public static final String GET_GZHOT="FollowStore/tag/";//关注热点
    public static final String GET_GZUSER="FollowStore/user/";//关注用户
    public static final String GET_FOOT="GetUserHistorylist/";//我的足迹
    public static final String GET_USERINFO="GetUserInfo/";//用户信息
    public static final String GET_REG="GetRegister/";//注册第一步
    /**
     * Shares the "AppApiDestroy/" prefix with the comment delete below, and the next segment names
     * the kind of item.
     */
    public static final String GET_DEL="AppApiDestroy/dongtai/";//删除动态
    /**
     * The search word goes right after "word=", and the path segment before it is fixed.
     */
    public static final String GET_SEARCH="DongtaiSearch/feidian?word=";//搜索动态
    public static final String GET_DELC="AppApiDestroy/comment/";//删除评论
    public static final String GET_COMMENTSTORE="CommentStore/";//评论
    public static final String POST_BACKGROUND="UserBackground/";//修改背景
    public static final String POST_ALTUSERPIC="UserAvatar/";//修改头像
    public static final String POST_ALTUSER="UserAnyBase/";//修改用户信息
    public static final String POST_MOBEIL="UserNewtel/";//修改电话
    public static final String POST_PWD="UserNewPsword/";//修改密码
    public static final String POST_LS="DongtaiSearch/word/";//搜索
    public static final String POST_DTFB="DongtaiStore/";//发布动态
    /**
     * PicInfoFragment appends a dongtai id and the user id and sends this through doGetData, in
     * the same way as its GET_ paths.
     */
    public static final String POST_SUPP="SupportStore/";//点赞
    /**
     * Has no trailing "/" or "=", so it is used as a complete path.
     */
    public static final String POST_API="password/emailapp/api";//忘记密码
}
