package com.brivarex.fintechapp.journey.jsbridge;

/**
 * Page side of the bridge, injected by {@link BridgeWebView#injectBridgeScript()}. It defines
 * {@code window.WebViewJavascriptBridge} with {@code registerHandler(name, fn)},
 * {@code callHandler(name, data, cb)}, {@code send(data, cb)} and {@code init(defaultHandler)},
 * posts its messages to the native object as JSON, and receives native messages through
 * {@code _handleMessageFromNative(json)}. Injecting it again into the same document keeps the
 * bridge already there. Object payloads are sent as JSON strings. When it stands, it runs the
 * callbacks queued in {@code window.WVJBCallbacks} and fires a {@code WebViewJavascriptBridgeReady}
 * event.
 */
final class BridgeScript {

    private BridgeScript() {
    }

    static final String SOURCE = "(function(){"
            + "if(window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handleMessageFromNative){return;}"
            + "var handlers={},callbacks={},seq=0,defaultHandler=null;"
            + "function post(msg){window." + BridgeWebView.NATIVE_OBJECT + ".postMessage(JSON.stringify(msg));}"
            + "function str(d){return d===undefined||d===null?null:(typeof d==='string'?d:JSON.stringify(d));}"
            + "function call(name,data,cb){var msg={handlerName:name,data:str(data)};"
            + "if(typeof cb==='function'){var id='js_cb_'+(++seq)+'_'+Date.now();callbacks[id]=cb;msg.callbackId=id;}"
            + "post(msg);}"
            + "var bridge={"
            + "init:function(h){defaultHandler=h;},"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){call(name,data,cb);},"
            + "send:function(data,cb){call(null,data,cb);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){delete callbacks[m.responseId];cb(m.responseData);}return;}"
            + "var respond=function(d){if(m.callbackId){post({responseId:m.callbackId,responseData:str(d)});}};"
            + "var h=(m.handlerName&&handlers[m.handlerName])||defaultHandler;"
            + "if(h){try{h(m.data,respond);}catch(e){console.error('WebViewJavascriptBridge: '+e);}}"
            + "else{respond(null);}}"
            + "};"
            + "window.WebViewJavascriptBridge=bridge;"
            + "var queued=window.WVJBCallbacks;delete window.WVJBCallbacks;"
            + "if(queued&&queued.length){for(var i=0;i<queued.length;i++){try{queued[i](bridge);}catch(e){}}}"
            + "var ev=document.createEvent('Events');ev.initEvent('WebViewJavascriptBridgeReady');ev.bridge=bridge;"
            + "document.dispatchEvent(ev);"
            + "})();";
}
