package com.lormetro.poetry.turab.spinsher.data.local.room
