/*
 * Selects a dispatcher kind for DispatcherFactory; SIMPLE carries id 1.
 */
package com.lorvomex.meetsup.biz.contract.dispatcher;

public enum  DispatcherTypeEnum{
    SIMPLE(1);

    private int id;

    DispatcherTypeEnum(int id){
        this.id = id;
    }
}
