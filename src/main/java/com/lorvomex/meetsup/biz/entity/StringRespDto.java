package com.lorvomex.meetsup.biz.entity;

/**
 * Reply of getContactByMac, which no screen calls. The server sends one text as "content";
 * nothing reads it yet.
 */
public class StringRespDto {
}
