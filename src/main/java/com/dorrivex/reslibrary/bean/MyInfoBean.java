/*
 * Holds a user's profile figures: name, avatar, follow and fan counts, post, circle and collection
 * totals, coins, level and experience, plus per-kind message numbers. Thirteen properties have
 * @Bindable getters whose setters assign first and then fire notifyPropertyChanged with the
 * matching BR id, so bound views refresh. The eight int fields from sysCount to replyMsg have
 * plain setters, so views bound to them get no change event.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dorrivex.reslibrary.BR;

public class MyInfoBean extends BaseObservable {

    private int postCollectCount;//帖子收藏
    /**
     * Counts and message numbers are kept as two parallel sets of four ints, one for each kind:
     * system, follower, praise and reply.
     */
    private int sysCount;
    private int followerCount;
    private int praiseCount;
    private int replyCount;
    private int sysMsg;
    private int followerMsg;
    private int praiseMsg;
    private int replyMsg;
    private String name;
    private String headerImg;
    private int attentions;

    private int fans;
    /**
     * A single bindable message number, kept apart from the per-kind fields above. Setting those
     * fields neither updates it nor fires BR.msg.
     */
    private int msg;
    /**
     * A String rather than a boolean or int, so bindings compare it as text. Its possible values
     * are not defined here.
     */
    private String isAttention;

    private int postCount;//帖子总量
    private int circleCount;//圈子总量

    /**
     * Coins and experience are longs while the other counters are ints, so callers and bindings
     * that handle them need long-typed values.
     */
    private long gungCoin;
    private int level;
    private String levelName;
    private long exp;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // The assignment comes first, so listeners told through BR.name read the new value from
        // getName.
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
        notifyPropertyChanged(BR.headerImg);
    }

    @Bindable
    public int getAttentions() {
        return attentions;
    }

    public void setAttentions(int attentions) {
        this.attentions = attentions;
        notifyPropertyChanged(BR.attentions);
    }

    @Bindable
    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
        notifyPropertyChanged(BR.fans);
    }

    @Bindable
    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
        notifyPropertyChanged(BR.msg);
    }

    public int getSysCount() {
        return sysCount;
    }

    public void setSysCount(int sysCount) {
        // No notify here: a bound view gets no change event when this count is set.
        this.sysCount = sysCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getSysMsg() {
        return sysMsg;
    }

    public void setSysMsg(int sysMsg) {
        this.sysMsg = sysMsg;
    }

    public int getFollowerMsg() {
        return followerMsg;
    }

    public void setFollowerMsg(int followerMsg) {
        this.followerMsg = followerMsg;
    }

    public int getPraiseMsg() {
        return praiseMsg;
    }

    public void setPraiseMsg(int praiseMsg) {
        this.praiseMsg = praiseMsg;
    }

    public int getReplyMsg() {
        return replyMsg;
    }

    public void setReplyMsg(int replyMsg) {
        this.replyMsg = replyMsg;
    }

    @Bindable
    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
        notifyPropertyChanged(BR.isAttention);
    }

    @Bindable
    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        notifyPropertyChanged(BR.circleCount);
    }

    @Bindable
    public int getPostCount() {
        return postCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
        notifyPropertyChanged(BR.postCount);
    }

    @Bindable
    public long getGungCoin() {
        return gungCoin;
    }

    public void setGungCoin(long gungCoin) {
        this.gungCoin = gungCoin;
        notifyPropertyChanged(BR.gungCoin);
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        notifyPropertyChanged(BR.level);
    }

    @Bindable
    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
        notifyPropertyChanged(BR.levelName);
    }

    @Bindable
    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
        notifyPropertyChanged(BR.exp);
    }

    @Bindable
    public int getPostCollectCount() {
        return postCollectCount;
    }

    public void setPostCollectCount(int postCollectCount) {
        this.postCollectCount = postCollectCount;
        // Notifies on the generated BR.postCollectCount, which exists only because
        // getPostCollectCount is @Bindable. Rename the two together.
        notifyPropertyChanged(BR.postCollectCount);
    }
}
