/*
 * Hands out Dispatcher instances for the models; each path, the SIMPLE case, the default case and
 * the no-argument overload, returns a new ResponseDispatcher.
 */
package com.lorvomex.meetsup.biz.contract.dispatcher;

public class DispatcherFactory{

    public static <T> Dispatcher<T> create(DispatcherTypeEnum dispatcherTypeEnum){
        Dispatcher<T> dispatcher = null;
        switch (dispatcherTypeEnum){
            case SIMPLE:
                dispatcher = new ResponseDispatcher<>();
                break;
            default:
                dispatcher = new ResponseDispatcher<>();
        }

        return dispatcher;
    }

    /**
     * Returns a raw Dispatcher, so assigning it to a typed Dispatcher<T> compiles only with an
     * unchecked warning.
     */
    public static Dispatcher create(){
        return new ResponseDispatcher();
    }
}
