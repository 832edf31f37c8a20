/*
 * Carries a post operation, given as one of the POST_OP_ constants, together with a praise state
 * and the number of newly added praises. When created with only a type, both praise fields stay 0,
 * and the setters let a receiver overwrite any field later.
 */
package com.dorrivex.moduo.ui.community;

public class PostOperationEvent {

    public static final int POST_OP_DEL = 1;
    public static final int POST_OP_LIKE = 2;
    public static final int POST_OP_PUBLISH = 3;
    public static final int POST_OP_VIEW = 4;


    private int type;

    //点赞状态
    private int praise;

    //新增的点赞量
    private int newPraiseCount;

    public PostOperationEvent(int type) {
        this.type = type;
    }

    /**
     * The type, praise state and count are stored as given, without validation.
     */
    public PostOperationEvent(int type, int praise, int newPraiseCount) {
        this.type = type;
        this.praise = praise;
        this.newPraiseCount = newPraiseCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public int getNewPraiseCount() {
        return newPraiseCount;
    }

    public void setNewPraiseCount(int newPraiseCount) {
        this.newPraiseCount = newPraiseCount;
    }
}
