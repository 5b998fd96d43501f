/*
 * Describes one held stock. Every field except profitability is nullable and defaults to null, and
 * profitability defaults to 0.
 */
package com.learn.stocktradinginfo.models

data class MyAssetModel(val id:Int?=null,
                        var stockName:String?=null,
                        var companyName:String?=null,
                        var price:Int?=null,
                        val stockImg:String?=null,
                        val profitability:Int=0,
                        val lossbility:Int?=null,
                        val size:Int?=null)
