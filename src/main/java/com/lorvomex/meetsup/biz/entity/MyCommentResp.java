/*
 * Holds an evaluated flag and a score. score is a boxed Float, so it can be null, while evaled is
 * a primitive that defaults to false.
 */
package com.lorvomex.meetsup.biz.entity;

public class MyCommentResp {

    private boolean evaled;
    private Float score;

    public boolean isEvaled() {
        return evaled;
    }

    public void setEvaled(boolean evaled) {
        this.evaled = evaled;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }
}
