/*
 * Result holder whose meaningful fields depend on type, as the inline notes describe. type,
 * praiseVos and count are public; the rest sit behind accessors. Nothing is observable.
 */
package com.dorrivex.reslibrary.bean;

import java.util.List;

public class ReturnBean {
    public int type; // type=4（接口点赞）时候，isLike：0（否），1（是）赞
    private int isLike;
    private int isAward;

    public int getIsAward() {
    return isAward;
}

    public void setIsAward(int isAward) {
        this.isAward = isAward;
    }
    private int exp;

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getGungCoin() {
        return gungCoin;
    }

    public void setGungCoin(int gungCoin) {
        this.gungCoin = gungCoin;
    }

    /**
     * Declared after its accessors, which Java allows. It defaults to 0 until set.
     */
    private int gungCoin;

    public List<PraiseBean> praiseVos;  //type=3（接口新增）返回值是追加点赞列表
    public int count; // type=1（接口new post）返回值是发帖数
    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }


}
