/*
 * Carries a comment operation, given as one of the OP_ constants, together with a praise state and
 * the number of newly added praises. The one-argument constructor leaves both praise fields at 0,
 * and no code checks that type matches a constant.
 */
package com.dorrivex.moduo.ui.comment;

public class OperationEvent {

    public static final int OP_DEL = 1;
    public static final int OP_LIKE = 2;
    public static final int OP_PUBLISH = 3;
    public static final int OP_VIEW = 4;


    private int type;

    //点赞状态
    private int praise;

    //新增的点赞量
    private int newPraiseCount;

    public OperationEvent(int type) {
        this.type = type;
    }

    /**
     * All three values are stored exactly as given, with no range checks.
     */
    public OperationEvent(int type, int praise, int newPraiseCount) {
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
