package com.dalrotia.android.domain.air.models
