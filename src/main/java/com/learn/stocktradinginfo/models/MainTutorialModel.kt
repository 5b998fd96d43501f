/*
 * Pairs an image resource number and a category label with a list of sub-tutorials, and assigns
 * the constructor arguments to mutable fields in init.
 */
package com.learn.stocktradinginfo.models

import java.util.ArrayList

class MainTutorialModel(img: Int, category: String, myList: ArrayList<SubTutorialModel>) {
        /**
         * Not a constructor argument, so it stays 0 until set.
         */
        var id:Int=0
        var category: String = ""
        var img: Int
        /**
         * Replaced in init by the list passed in, so the caller's list object is the one stored.
         */
        var myList = arrayListOf<SubTutorialModel>()

        init {
            this.img = img
            this.category = category
            this.myList = myList
        }
    }
