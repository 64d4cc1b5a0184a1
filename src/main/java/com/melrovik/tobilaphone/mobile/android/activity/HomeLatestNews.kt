package com.melrovik.tobilaphone.mobile.android.activity

import app.di.AppContextHolder
import app.user.PreferenceKey
import app.user.UserStatusManager
import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi
import com.melrovik.tobilaphone.core.network.old_server.model.NewsRequest
import com.melrovik.tobilaphone.core.network.old_server.model.NewsResponse
import retrofit2.Response

/** One news item as the home screen shows it: id is what a tap opens (its detail URL), text its message. */
class LatestNewsItem(val id: String, val text: String)

/** The news the server has for this device, newest first. */
class LatestNews(val items: List<LatestNewsItem>)

/**
 * Asks the server for all news (last fetch time 0) under this device's stored API id and gives
 * them newest first. A failed call throws; an empty list leaves items empty.
 */
suspend fun MelrovikApi.getLatestNews(): LatestNews {
    val apiId = UserStatusManager(AppContextHolder.context).storage.c(PreferenceKey.API_ID) ?: ""
    val request = NewsRequest(0L, apiId)
    val response: Response<List<NewsResponse>> = getNewsList(request)
    if (!response.isSuccessful) {
        throw IllegalStateException("news request failed: " + response.code())
    }
    val news = response.body() ?: emptyList()
    return LatestNews(news.sortedByDescending { it.createdDate }.map { LatestNewsItem(it.detailUrl ?: "", it.msg ?: "") })
}
