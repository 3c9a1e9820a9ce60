/*
 * Application class handing app and ad implementations to BaseApp's constructor.
 */
package com.velvidex.app

import com.velvidex.base.business.base.BaseApp

class App : BaseApp(AppInfoImpl(), AdInfoImpl())
