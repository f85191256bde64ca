package com.britebex.book.v2.task.taskdetails.listeners

// This listener is for common use
interface ActionListener
