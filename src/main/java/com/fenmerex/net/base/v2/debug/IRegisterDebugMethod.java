package com.fenmerex.net.base.v2.debug;

import java.util.Map;

/**
 * Implementers register debug methods by adding entries straight into the supplied map.
 */
public interface IRegisterDebugMethod {

    /**
     * 注册debug方法
     *
     * @param methodMap 直接在此对象中add key value 就可以注册debug方法
     */
   public void registerDebugMethod(Map<String, Object> methodMap);
}
