/*
 * A tutorial entry with a title and text. Its id is open to overrides and defaults to 0.
 */
package com.learn.stocktradinginfo.models

open class SubTutorialModel(title:String,info:String) {
    var title:String
    open var id:Int=0
    var info:String
    init{
        this.title=title
        this.info=info
    }
}
