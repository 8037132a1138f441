/*
 * Login request body; having no fields, it is sent as {}.
 */
package com.alvavik.turismo_culturaaltagracia.dto;

public class UserDTO {
}
